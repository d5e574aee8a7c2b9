/*
 * Provides a ViewPager whose swipe paging can be switched off. While blocked, which is the
 * starting state, both touch hooks return false, so the pager neither intercepts nor consumes
 * touches and leaves them to its children and parents.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BlockedViewPager extends ViewPager {

    private boolean blocked = true;

    public BlockedViewPager(Context context) {
        super(context);
    }

    public BlockedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (blocked) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (blocked) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Passing false hands touches back to the normal ViewPager handling.
     */
    public void setBlocked(boolean status) {
        blocked = status;
    }
}
