/*
 * An animation set that fades a view from opaque to transparent in 200 ms, slow at first and then
 * speeding up.
 */
package com.talvivo.sdk.internal;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

public class AlphaOutAnimation extends AnimationSet {
    public AlphaOutAnimation(boolean shareInterpolator) {
        super(shareInterpolator);
        AlphaAnimation a = new AlphaAnimation(1.0f, 0.0f);
        a.setDuration(200);
        a.setInterpolator(new AccelerateInterpolator());
        addAnimation(a);
    }
}
