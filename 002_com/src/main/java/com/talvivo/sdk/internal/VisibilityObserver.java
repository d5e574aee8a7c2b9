/*
 * Observer that shows or hides a fixed group of views together: true makes each VISIBLE (0), while
 * false or null makes each GONE (8), so an unset value hides them all.
 */
package com.talvivo.sdk.internal;

import android.view.View;

import androidx.lifecycle.Observer;

public class VisibilityObserver implements Observer<Boolean> {
   private View[] views;

   /**
    * The varargs array is stored as given; calling with no views gives an observer that changes
    * nothing.
    */
   public VisibilityObserver(View... views) {
      this.views = views;
   }

   @Override
   public void onChanged(Boolean visible) {
      int i = 0;
      int count;
      View view;
      View[] targets;
      if(visible != null) {
         targets = this.views;
         count = targets.length;

         for(i = 0; i < count; ++i) {
            view = targets[i];
            byte visibility;
            if(visible.booleanValue()) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            view.setVisibility(visibility);
         }

      } else {
         targets = this.views;

         for(count = targets.length; i < count; ++i) {
            targets[i].setVisibility(8);
         }

      }
   }
}
