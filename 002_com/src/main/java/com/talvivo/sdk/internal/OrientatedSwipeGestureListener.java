/*
 * Callbacks for the two swipe directions that OrientatedSwipeGestureDetector reports.
 */
package com.talvivo.sdk.internal;

public interface OrientatedSwipeGestureListener {

        void onSwipeRight();

        void onSwipeLeft();
    }
