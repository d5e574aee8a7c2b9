/*
 * Shows a message for two seconds in one of two views, picked by the last orientation given, and
 * then fades it out. showAndHide and hide share one main-looper handler: each showAndHide cancels
 * the pending hide and posts a new one, so repeated calls extend the display. setOrientation moves
 * a showing message to the other view at once. The showing flag, not the views' visibility,
 * records whether the message should be visible, so a fade-out that ends after a new show leaves
 * the view visible.
 */
package com.talvivo.sdk.internal;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * A message shown for a short time, in the view made for the current orientation: the portrait
 * text or the vertical text of the landscape orientation.
 */
public class HVOrientationHideableController {
    /**
     * Milliseconds from the last showAndHide to the start of the fade-out.
     */
    private static final long SHOWING_TIME = 2000;

    private final TextView portraitView;
    private final VerticalTextView landscapeView;
    /**
     * Hides posted here always run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private boolean showing;

    public HVOrientationHideableController(TextView portraitView, VerticalTextView landscapeView) {
        this.portraitView = portraitView;
        this.landscapeView = landscapeView;
        // Both views start hidden; nothing appears until showAndHide.
        portraitView.setVisibility(View.GONE);
        landscapeView.setVisibility(View.GONE);
    }

    private View current() {
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? landscapeView : portraitView;
    }

    /** Shows the message, then hides it after a while. */
    public void showAndHide() {
        handler.removeCallbacks(hideRunnable);
        showing = true;
        // The view for the other orientation is hidden in case it was left visible.
        View view = current();
        (view == portraitView ? landscapeView : portraitView).setVisibility(View.GONE);
        // Fades in only a hidden view, so a call while the message is shown does not restart the
        // fade.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(new AlphaInAnimation(false));
        }
        handler.postDelayed(hideRunnable, SHOWING_TIME);
    }

    public void hide() {
        handler.removeCallbacks(hideRunnable);
        // Does nothing when no message is showing, so a second hide starts no second fade.
        if (!showing) {
            return;
        }
        showing = false;
        final View view = current();
        AlphaOutAnimation out = new AlphaOutAnimation(false);
        out.setAnimationListener(new SimpleAnimListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Checks showing again: a showAndHide during the 200 ms fade keeps the view
                // visible.
                if (!showing) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        view.startAnimation(out);
    }

    public void setOrientation(int orientation, boolean animate) {
        // Ignores unknown orientations and repeats of the current one.
        if ((orientation != Configuration.ORIENTATION_PORTRAIT && orientation != Configuration.ORIENTATION_LANDSCAPE)
                || orientation == this.orientation) {
            return;
        }
        // Hides the old view before switching, and shows the new one only while a message is
        // showing.
        current().setVisibility(View.GONE);
        this.orientation = orientation;
        if (showing) {
            current().setVisibility(View.VISIBLE);
            if (animate) {
                current().startAnimation(new AlphaInAnimation(false));
            }
        }
    }
}
