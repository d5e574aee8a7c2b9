/*
 * LinearLayout that fades to half opacity while pressed and comes back to full opacity when the
 * touch is released or cancelled, giving a whole row the same press feedback.
 */
package com.talvivo.sdk.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class WPClickableLinearLayout extends LinearLayout {

    public WPClickableLinearLayout(Context context) {
        super(context);
    }

    public WPClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WPClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WPClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.5f);
                break;
            // Moves leave the alpha alone, so dragging outside the bounds keeps the layout dimmed
            // until an up or cancel event arrives.
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;
        }
        // Passing the event on keeps the layout's own click handling.
        return super.onTouchEvent(motionEvent);
    }
}
