/*
 * Displays an image with a numeric index badge and a status marker that is either a check image or
 * a count of invalid items. The constructor inflates the layout into this frame and looks up the
 * four child views that every setter uses, so it must finish before any setter is called.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.sdk.R;

public class ValidatableIcon extends FrameLayout {
   private ImageView imageView;
   private TextView indexText;
   private TextView invalidText;
   private ImageView validImage;

   /**
    * Besides finding the children, the constructor recolors the index badge background; mutate()
    * comes first so other views sharing that drawable keep their color.
    */
   public ValidatableIcon(Context context) {
      super(context);
      LayoutInflater.from(this.getContext()).inflate(R.layout.wprv_view_validatable_icon, this);
      this.imageView = (ImageView)this.findViewById(R.id.img);
      this.indexText = (TextView)this.findViewById(R.id.tv_index);
      this.invalidText = (TextView)this.findViewById(R.id.tv_invalid);
      this.validImage = (ImageView)this.findViewById(R.id.img_valid);
      ((GradientDrawable)this.indexText.getBackground().mutate()).setColor(this.getResources().getColor(R.color.wprv_headerItemIndexBackgroundColor));
   }

   /**
    * Active icons draw the image and the index fully opaque, inactive ones draw both at 0.4, since
    * the index alpha equals the image alpha in either case.
    */
   public void setActive(boolean active) {
      float alpha;
      if(active) {
         alpha = 1.0F;
      } else {
         alpha = 0.4F;
      }

      this.imageView.setAlpha(alpha);
      TextView index = this.indexText;
      float indexAlpha;
      if(active) {
         indexAlpha = alpha;
      } else {
         indexAlpha = 0.4F;
      }

      index.setAlpha(indexAlpha);
   }

   public void setImageBitmap(Bitmap bitmap) {
      this.imageView.setImageBitmap(bitmap);
   }

   public void setImageDrawable(Drawable drawable) {
      this.imageView.setImageDrawable(drawable);
   }

   public void setImageResource(int resId) {
      this.imageView.setImageResource(resId);
   }

   public void setIndex(int index) {
      this.indexText.setText(String.valueOf(index));
   }

   /**
    * A count above zero hides the check image (8 is View.GONE) and shows the number, so 3 shows
    * "3"; zero or a negative count shows the check instead.
    */
   public void setInvalid(int invalidCount) {
      if(invalidCount > 0) {
         this.validImage.setVisibility(8);
         this.invalidText.setVisibility(0);
         this.invalidText.setText(String.valueOf(invalidCount));
      } else {
         this.invalidText.setVisibility(8);
         this.validImage.setVisibility(0);
      }

   }
}
