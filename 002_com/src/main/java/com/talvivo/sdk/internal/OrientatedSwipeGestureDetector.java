/*
 * Turns fling gestures into left or right swipe callbacks, with the axis chosen by a stored
 * configuration orientation. Events passed to onTouch feed an Android GestureDetector, whose inner
 * listener checks distance and velocity thresholds and then calls the
 * OrientatedSwipeGestureListener.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OrientatedSwipeGestureDetector implements View.OnTouchListener {

    private final OrientatedSwipeGestureListener listener;
    private final GestureDetector gestureDetector;
    /**
     * Starts as portrait and takes Configuration orientation values; any value other than portrait
     * or landscape turns swipes off.
     */
    private int orientation;

    public OrientatedSwipeGestureDetector(Context context, OrientatedSwipeGestureListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new InnerSwipeGestureListener());
        this.orientation = Configuration.ORIENTATION_PORTRAIT;
    }

    public final GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    public final OrientatedSwipeGestureListener getListener() {
        return listener;
    }

    public final int getOrientation() {
        return orientation;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public final class InnerSwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Minimum travel in pixels and minimum speed in pixels per second, 100 each.
         */
        private final int minDistance;
        private final int minVelocity;

        public InnerSwipeGestureListener() {
            this.minDistance = 100;
            this.minVelocity = 100;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Any exception, for example from a null first event, is printed and the fling is
            // reported as not handled.
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // Portrait needs a mostly horizontal fling: |dx| greater than |dy|, over 100 px
                // and over 100 px/s. Example: dx 150, dy 40 and vx 800 call onSwipeLeft, since a
                // positive dx maps to left.
                if (getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                    if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > minDistance && Math.abs(velocityX) > minVelocity) {
                        if (diffX > 0) {
                            getListener().onSwipeLeft();
                        } else {
                            getListener().onSwipeRight();
                        }
                        return true;
                    }
                } else if (getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                    // Landscape checks only vertical travel and speed, without comparing against
                    // dx; downward (positive dy) maps to left.
                    if (Math.abs(diffY) > minDistance && Math.abs(velocityY) > minVelocity) {
                        if (diffY > 0) {
                            getListener().onSwipeLeft();
                        } else {
                            getListener().onSwipeRight();
                        }
                        return true;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return false;
        }
    }

}
