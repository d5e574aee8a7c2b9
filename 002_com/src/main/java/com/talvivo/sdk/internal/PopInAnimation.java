/*
 * Builds a pop-in effect as one animation set. A 200 ms decelerating fade from transparent to
 * opaque runs alongside a 200 ms scale from 1.0 to 1.2, and then a 100 ms accelerating scale by
 * 1/1.2 follows. An AnimationSet composes its children's transforms, so the view ends at 1.2 ×
 * (1/1.2) = 1.0, its normal size.
 */
package com.talvivo.sdk.internal;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

public class PopInAnimation extends AnimationSet {
    public PopInAnimation(boolean shareInterpolator) {
        // Pivot 0.5/0.5 relative to the view itself, so it grows and shrinks around its centre.
        this(shareInterpolator, 0.5f, 0.5f);
    }

    public PopInAnimation(boolean shareInterpolator, float pivotX, float pivotY) {
        super(shareInterpolator);
        {
            // alpha, like a normal fade in
            AlphaAnimation a = new AlphaAnimation(0.0f, 1.0f);
            a.setDuration(200);
            a.setInterpolator(new DecelerateInterpolator());
            addAnimation(a);
        }
        {
            // scale up 20%
            ScaleAnimation a = new ScaleAnimation(
                    1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
            a.setDuration(200);
            a.setInterpolator(new DecelerateInterpolator());
            addAnimation(a);
        }
        {
            // scale down back to normal
            ScaleAnimation a = new ScaleAnimation(
                    1.0f, 1.0f / 1.2f, 1.0f, 1.0f / 1.2f, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
            // The first two children start at 0 and end at 200 ms, so the shrink begins just after
            // the grow has finished.
            a.setStartOffset(201);
            a.setDuration(100);
            a.setInterpolator(new AccelerateInterpolator());
            addAnimation(a);
        }
    }
}
