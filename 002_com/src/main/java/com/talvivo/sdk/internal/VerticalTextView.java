/*
 * Draws its text turned a quarter turn and measures with swapped axes, so it fits as a vertical
 * label; bottom vertical gravity selects counterclockwise rotation, any other gravity clockwise.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
   final boolean rotateClockwise;

   public VerticalTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      int gravity = this.getGravity();
      boolean clockwise;
      // 112 and 80 are Gravity's vertical mask and BOTTOM; bottom gravity is replaced by TOP while
      // the horizontal bits (mask 7) are kept, because the rotated layout starts from that edge.
      if(Gravity.isVertical(gravity) && (gravity & 112) == 80) {
         this.setGravity(gravity & 7 | 48);
         clockwise = false;
      } else {
         clockwise = true;
      }

      this.rotateClockwise = clockwise;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      if(this.getLayout() != null) {
         TextPaint paint = this.getPaint();
         paint.setColor(this.getCurrentTextColor());
         paint.drawableState = this.getDrawableState();
         canvas.save();
         float degrees;
         // Clockwise moves the origin to the top-right corner before turning 90 degrees,
         // counterclockwise moves it to the bottom-left before turning -90, so the rotated text
         // stays within the view.
         if(this.rotateClockwise) {
            canvas.translate((float)this.getWidth(), 0.0F);
            degrees = 90.0F;
         } else {
            canvas.translate(0.0F, (float)this.getHeight());
            degrees = -90.0F;
         }

         canvas.rotate(degrees);
         // Padding is applied after the rotation, so it is measured in the text's own rotated
         // frame.
         canvas.translate((float)this.getCompoundPaddingLeft(), (float)this.getExtendedPaddingTop());
         this.getLayout().draw(canvas);
         canvas.restore();
      }

   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(heightMeasureSpec, widthMeasureSpec);
      this.setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
   }
}
