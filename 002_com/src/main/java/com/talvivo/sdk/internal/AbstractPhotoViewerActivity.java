/*
 * Base screen that shows one report photo full screen and steps through photos through a view
 * model the subclass supplies. Next and previous clicks and right or left swipes all reach
 * showNextPhoto or showPreviousPhoto, which step only while the view model reports the matching
 * button visible. When FullScreenRotatableActivity reports an orientation, setOrientation rotates
 * the holder's controls, moves the back button and passes the orientation on to the photo view.
 * The holder is built on the first such call from the subclass's createViewHolder. The current
 * photo's orientation reaches the base class through curPhotoOrientation.
 */
package com.talvivo.sdk.internal;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.talvivo.sdk.databinding.WprvActivityPhotoValidationBinding;
import com.talvivo.sdk.databinding.WprvActivityPhotoViewerBinding;
import com.talvivo.sdk.internal.views.WPClickableImageView;

import java.util.Arrays;
import java.util.List;

/**
 * A full screen photo, with its annotations, that the user browses with the next/previous buttons or
 * by swiping; the buttons turn with the device. Extras: "PHOTO_TYPE" (1 process, 0 support) and
 * "PART_INDEX".
 */
public abstract class AbstractPhotoViewerActivity extends FullScreenRotatableActivity implements NoteSurfaceView.NoteSurfaceListener {

    protected int mPhotoType;
    protected int mPartIndex;

    protected PhotoTitlesOrientationController titlesController;
    protected HVOrientationVisibilityController butNextOrientationController;
    protected HVOrientationVisibilityController butPreviousOrientationController;
    protected OrientatedSwipeGestureDetector swipeGestureDetector;

    /**
     * Subclasses can attach these listeners to any button; they step only when the view model
     * allows it.
     */
    protected View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showNextPhoto();
        }
    };

    protected View.OnClickListener previousClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showPreviousPhoto();
        }
    };

    /**
     * Built on the first setOrientation call, then reused for every later one.
     */
    private PhotoViewHolder viewHolder;
    /**
     * The last rotation animation, kept so a new orientation can cancel it before starting its
     * own.
     */
    private ValueAnimator rotationAnimator;

    /** The views of the screen that the orientation changes, once its layout is set. */
    protected abstract PhotoViewHolder createViewHolder();

    protected abstract IPhotoViewerViewModel getViewModel();

    /**
     * Turns the view model's current photo into its orientation LiveData, which the base class
     * observes.
     */
    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        return PhotoOrientationLiveData.get(getViewModel().curPhoto());
    }

    /**
     * The visibility check also covers swipes, which bypass the button: a swipe made while the
     * next button is hidden does nothing.
     */
    private void showNextPhoto() {
        if (getViewModel().nextButtonVisible()) {
            getViewModel().nextPhoto();
        }
    }

    private void showPreviousPhoto() {
        if (getViewModel().previousButtonVisible()) {
            getViewModel().previousPhoto();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 when the extra is missing, which matches neither photo type.
        mPhotoType = getIntent().getIntExtra("PHOTO_TYPE", -1);
        mPartIndex = getIntent().getIntExtra("PART_INDEX", 0);
        // A right swipe shows the next photo and a left swipe the previous one, through the same
        // checks as the buttons.
        swipeGestureDetector = new OrientatedSwipeGestureDetector(this, new OrientatedSwipeGestureListener() {
            @Override
            public void onSwipeRight() {
                showNextPhoto();
            }

            @Override
            public void onSwipeLeft() {
                showPreviousPhoto();
            }
        });
    }

    @Override
    public void setOrientation(int orientation, boolean animate) {
        // Portrait maps to 0° and landscape to 90°; any other value, such as
        // ORIENTATION_UNDEFINED, leaves the screen unchanged.
        final float rotation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            rotation = 0f;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rotation = 90f;
        } else {
            return;
        }
        if (viewHolder == null) {
            viewHolder = createViewHolder();
        }
        final PhotoViewHolder holder = viewHolder;

        // Cancelling first keeps an older animation from overwriting the new rotation in its later
        // frames.
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.cancel();
        }
        if (animate) {
            // Starts from the back button's current angle, which is taken as the angle of every
            // rotating view; a turn to landscape caught at 40° animates 40° to 90° over 200 ms.
            rotationAnimator = ValueAnimator.ofFloat(holder.butBack.getRotation(), rotation);
            rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            rotationAnimator.setDuration(200);
            rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    for (View view : holder.rotatingViews) {
                        view.setRotation((float) valueAnimator.getAnimatedValue());
                    }
                }
            });
            rotationAnimator.start();
        } else {
            // Without animation every rotating view jumps straight to the target angle.
            for (View view : holder.rotatingViews) {
                view.setRotation(rotation);
            }
        }

        // The back button goes to the left edge in portrait and to the right edge in landscape,
        // vertically centred; this happens only when its params are FrameLayout params.
        ViewGroup.LayoutParams params = holder.butBack.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            // Turns on the top bar's appearing transition, when it has a LayoutTransition, before
            // the button's params change.
            if (holder.topBar.getLayoutTransition() != null) {
                holder.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
            }
            ((FrameLayout.LayoutParams) params).gravity = (rotation == 0f ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL;
            holder.butBack.setLayoutParams(params);
        }
        // The photo view gets the orientation value, not the rotation angle.
        holder.imageResult.setOrientation(orientation);
    }

    /**
     * The photo, the back button in its top bar and the controls that turn with the device.
     */
    public static class PhotoViewHolder {
        public final NoteSurfaceView imageResult;
        public final WPClickableImageView butBack;
        public final FrameLayout topBar;
        /**
         * Views turned together by setOrientation; both constructors put butBack first, the view
         * whose angle starts each animation.
         */
        public final List<View> rotatingViews;

        public PhotoViewHolder(NoteSurfaceView imageResult, WPClickableImageView butBack, FrameLayout topBar, List<View> rotatingViews) {
            this.imageResult = imageResult;
            this.butBack = butBack;
            this.topBar = topBar;
            this.rotatingViews = rotatingViews;
        }

        /**
         * Viewer screen: the back button, the annotation container and the retake container turn.
         */
        public PhotoViewHolder(WprvActivityPhotoViewerBinding binding) {
            this(binding.imageResult, binding.butBack, binding.topBar,
                    Arrays.<View>asList(binding.butBack, binding.containerAnnotation, binding.retakeContainer));
        }

        /**
         * Validation screen: the back button and the annotation, delete, retake and validate
         * containers turn.
         */
        public PhotoViewHolder(WprvActivityPhotoValidationBinding binding) {
            this(binding.imageResult, binding.butBack, binding.topBar,
                    Arrays.<View>asList(binding.butBack, binding.containerAnnotation, binding.containerDelete,
                            binding.containerRetake, binding.containerValidate));
        }
    }
}
