/*
 * An AnimationSet with one 200 ms translation that brings a view down from one full height above
 * its place, slowing as it arrives.
 */
package com.talvivo.sdk.internal;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/** Slides a view in from above its place. */
public class SlideInTop extends AnimationSet {
    public SlideInTop(boolean shareInterpolator) {
        super(shareInterpolator);
        // Y runs from -1.0 to 0.0 of the view's own height: a 120 px tall view starts 120 px
        // higher.
        TranslateAnimation a = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        a.setDuration(200);
        a.setInterpolator(new DecelerateInterpolator());
        addAnimation(a);
    }
}
