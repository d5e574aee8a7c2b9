/*
 * Barcode scanner view that keeps the library's scanning and replaces only the viewfinder overlay,
 * which the base class builds through createViewFinderView, with one styled from app colors and
 * dimensions.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.talvivo.sdk.R;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class WPScannerView extends ZXingScannerView {
   public WPScannerView(Context context) {
      super(context);
   }

   public WPScannerView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected IViewFinder createViewFinderView(Context context) {
      ViewFinderView viewFinder = new ViewFinderView(context);
      viewFinder.setBorderColor(this.getResources().getColor(R.color.wprv_primary));
      viewFinder.setLaserColor(this.getResources().getColor(R.color.wprv_laser_ray));
      viewFinder.setLaserEnabled(true);
      // getDimension returns pixels as a float and the cast truncates, so 2.75 px gives a 2 px
      // stroke; the same holds for the border length and offset.
      viewFinder.setBorderStrokeWidth((int)this.getResources().getDimension(R.dimen.wprv_scanner_border_width));
      viewFinder.setBorderLineLength((int)this.getResources().getDimension(R.dimen.wprv_scanner_border_length));
      viewFinder.setViewFinderOffset((int)this.getResources().getDimension(R.dimen.wprv_scanner_border_margin));
      return (IViewFinder)viewFinder;
   }
}
