package com.talvivo.sdk.internal;

import androidx.fragment.app.FragmentActivity;

import com.talvivo.sdk.R;

public class AnimHelper {

    /** The screen just started slides in from the bottom. */
    public static void transitionFromBottom(FragmentActivity activity) {
        activity.overridePendingTransition(R.anim.wprv_slide_in_bottom, 0);
    }

    private AnimHelper() {}
}
