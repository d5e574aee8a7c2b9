package com.talvivo.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.talvivo.sdk.R;

import f.a.a.a.g_2;
import f.a.a.a.k;
import f.a.a.b.a_2;

public class WPScannerView extends a_2 {
   public WPScannerView(Context context) {
      super(context);
   }

   public WPScannerView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected g_2 createViewFinderView(Context context) {
      k viewFinder = new k(context);
      viewFinder.setBorderColor(this.getResources().getColor(R.color.wprv_primary));
      viewFinder.setLaserColor(this.getResources().getColor(R.color.wprv_laser_ray));
      viewFinder.setLaserEnabled(true);
      viewFinder.setBorderStrokeWidth((int)this.getResources().getDimension(R.dimen.wprv_scanner_border_width));
      viewFinder.setBorderLineLength((int)this.getResources().getDimension(R.dimen.wprv_scanner_border_length));
      viewFinder.setViewFinderOffset((int)this.getResources().getDimension(R.dimen.wprv_scanner_border_margin));
      return (g_2)viewFinder;
   }
}
