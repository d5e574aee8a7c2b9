/*
 * Base for overlay dialogs drawn inside a bound layout. show calls create to attach listeners,
 * makes the container visible and fades it in. dismiss fades it out; when that animation ends, the
 * container is hidden and any DismissListener is notified. Subclasses can override create to add
 * their own setup.
 */
package com.talvivo.sdk.internal;

import android.view.View;
import android.view.animation.Animation;

import com.talvivo.sdk.databinding.WprvViewCustomDialogBinding;

public abstract class CustomDialogController {

    protected WprvViewCustomDialogBinding mLayout;
    private AlphaInAnimation showAnimation;
    private AlphaOutAnimation hideAnimation;
    private DismissListener dismissListener;

    public CustomDialogController(WprvViewCustomDialogBinding layout) {
        mLayout = layout;
        // The container starts invisible, so isShowing reports false until show is called.
        mLayout.dialogContainer.setVisibility(View.INVISIBLE);
        showAnimation = new AlphaInAnimation(false);
        hideAnimation = new AlphaOutAnimation(false);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility drops only after the fade-out finishes, so isShowing stays true while
                // the hide animation runs.
                mLayout.dialogContainer.setVisibility(View.INVISIBLE);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    protected void create() {
        // A tap on the container dismisses the dialog; this listener is attached again on every
        // show.
        mLayout.dialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void dismiss() {
        mLayout.dialogContainer.startAnimation(hideAnimation);
    }

    public boolean isShowing() {
        return mLayout.dialogContainer.getVisibility() == View.VISIBLE;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Rotates only the inner dialog view, not the surrounding container.
     */
    public void setRotation(float degree) {
        mLayout.dialog.setRotation(degree);
    }

    public void show() {
        create();
        mLayout.dialogContainer.setVisibility(View.VISIBLE);
        mLayout.dialogContainer.startAnimation(showAnimation);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
