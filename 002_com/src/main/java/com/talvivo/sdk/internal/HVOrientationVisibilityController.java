/*
 * Observes a boolean LiveData and shows one of two views: the landscape view after setOrientation
 * gives landscape, the portrait view otherwise. Value changes and orientation changes both go
 * through apply, which hides the other view each time. Only orientation changes can animate,
 * fading the old view out and the new one in.
 */
package com.talvivo.sdk.internal;

import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;

/**
 * Shows, when the observed value is true, the view made for the current orientation: the portrait
 * one or the landscape one; the other stays hidden.
 */
public class HVOrientationVisibilityController implements Observer<Boolean> {
    private final View portraitView;
    private final View landscapeView;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private boolean visible;

    public HVOrientationVisibilityController(View portraitView, View landscapeView) {
        this.portraitView = portraitView;
        this.landscapeView = landscapeView;
    }

    @Override
    public void onChanged(Boolean visible) {
        // A null value counts as false.
        this.visible = visible != null && visible;
        apply(false);
    }

    public void setOrientation(int orientation, boolean animate) {
        if (orientation != Configuration.ORIENTATION_PORTRAIT && orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }
        this.orientation = orientation;
        apply(animate);
    }

    private void apply(boolean animate) {
        View shown = orientation == Configuration.ORIENTATION_LANDSCAPE ? landscapeView : portraitView;
        final View hidden = shown == portraitView ? landscapeView : portraitView;
        // The fade-out runs only when the other view is visible, and that view becomes GONE only
        // when the fade ends.
        if (animate && hidden.getVisibility() == View.VISIBLE) {
            AlphaOutAnimation out = new AlphaOutAnimation(false);
            out.setAnimationListener(new SimpleAnimListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    hidden.setVisibility(View.GONE);
                }
            });
            hidden.startAnimation(out);
        } else {
            hidden.setVisibility(View.GONE);
        }
        // Fades in only a view that becomes visible now, not one already shown.
        if (visible && animate && shown.getVisibility() != View.VISIBLE) {
            shown.startAnimation(new AlphaInAnimation(false));
        }
        shown.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
