/*
 * Image view that gives press feedback by dropping to half opacity on touch down and returning to
 * full opacity on release or cancel.
 */
package com.talvivo.sdk.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class WPClickableImageView extends AppCompatImageView {
    public WPClickableImageView(Context context) {
        super(context);
    }

    public WPClickableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WPClickableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;
        }
        // The event still goes to the superclass, so normal click and long-press handling keep
        // working alongside the fade.
        return super.onTouchEvent(motionEvent);
    }
}
