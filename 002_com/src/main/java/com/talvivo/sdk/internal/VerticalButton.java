/*
 * Button whose measured size is swapped as if it were turned a quarter turn.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class VerticalButton extends AppCompatButton {
   public VerticalButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.getGravity();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Measures with the width and height specs swapped, then swaps the result, so a label
      // measuring 100 by 40 takes 40 by 100.
      super.onMeasure(heightMeasureSpec, widthMeasureSpec);
      this.setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
   }
}
