/*
 * The mirror of SlideInTop: one 200 ms translation lifts a view by its whole height, speeding up
 * as it leaves.
 */
package com.talvivo.sdk.internal;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/** Slides a view out upwards, off its place. */
public class SlideOutTop extends AnimationSet {
    public SlideOutTop(boolean shareInterpolator) {
        super(shareInterpolator);
        // Y runs from 0.0 to -1.0 of the view's own height, so a 120 px tall view ends 120 px
        // above its place.
        TranslateAnimation a = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        a.setDuration(200);
        a.setInterpolator(new AccelerateInterpolator());
        addAnimation(a);
    }
}
