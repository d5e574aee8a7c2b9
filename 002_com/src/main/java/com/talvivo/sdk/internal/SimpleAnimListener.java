package com.talvivo.sdk.internal;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener doing nothing, to override only the callbacks needed.
 */
public class SimpleAnimListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
