/*
 * Scales a view from nothing to full size around its centre while it fades in, both over 300 ms.
 */
package com.talvivo.sdk.internal;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

/** Grows a view from its centre while it fades in. */
public class ZoomInAnimation extends AnimationSet {
    public ZoomInAnimation(boolean shareInterpolator) {
        super(shareInterpolator);
        // This interpolator reaches both children only when the set shares it, that is, when it is
        // built with shareInterpolator true.
        setInterpolator(new DecelerateInterpolator());
        // A pivot of 0.5, 0.5 relative to the view itself is the view's centre.
        ScaleAnimation scale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        addAnimation(scale);
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(300);
        addAnimation(alpha);
    }
}
