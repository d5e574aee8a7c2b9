package com.talvivo.sdk.internal;

import android.os.SystemClock;
import android.view.View;

/**
 * This class is here to ensure that you cannot start the same activity twice by unintentionally
 * clicking twice on the same button.
 *
 * It implements a `onClick` method, but will prevent a second call to `onOneClick` if the previous
 * call took place less than 600ms ago. It uses the internal `SystemClock.uptimeMillis`.
 *
 */
public abstract class OnOneClickListener implements View.OnClickListener {
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        lastClickTime = currentClickTime;

        if (elapsedTime <= 600) {
            return;
        }

        onOneClick(v);
    }

    public abstract void onOneClick(View v);
}
