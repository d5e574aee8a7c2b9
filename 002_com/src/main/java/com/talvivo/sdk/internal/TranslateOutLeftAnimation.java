package com.talvivo.sdk.internal;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a view left by one full parent width over 200 ms, with no vertical movement.
 */
public class TranslateOutLeftAnimation extends TranslateAnimation {
    public TranslateOutLeftAnimation() {
        super(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, -1F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
        setDuration(200L);
    }
}
