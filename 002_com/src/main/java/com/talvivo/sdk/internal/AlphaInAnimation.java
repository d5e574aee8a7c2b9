/*
 * An animation set that fades a view from transparent to opaque in 200 ms, fast at first and then
 * slowing down.
 */
package com.talvivo.sdk.internal;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

public class AlphaInAnimation extends AnimationSet {
    public AlphaInAnimation(boolean shareInterpolator) {
        super(shareInterpolator);
        AlphaAnimation a = new AlphaAnimation(0.0f, 1.0f);
        a.setDuration(200);
        a.setInterpolator(new DecelerateInterpolator());
        addAnimation(a);
    }
}
