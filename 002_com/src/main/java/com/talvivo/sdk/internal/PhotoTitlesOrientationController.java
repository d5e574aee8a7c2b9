/*
 * Keeps two title controllers on the same index, one built from the title binding and one from the
 * vertical binding. Only the one matching the photo orientation is shown, by cross-fading the two.
 * Photo list and background style calls go to both, so the hidden title is already up to date when
 * it fades in.
 */
package com.talvivo.sdk.internal;

import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding;
import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding;

public class PhotoTitlesOrientationController {

    private PhotoTitleController portraitTitle;
    private PhotoTitleController landscapeTitle;

    public PhotoTitlesOrientationController(
            LifecycleOwner lifecycleOwner,
            LiveData<Integer> index,
            int badgeType,
            WprvViewPhotoTitleIndexBinding title,
            WprvViewPhotoTitleIndexVerticalBinding titleV
    ) {
        // Delegates with an index offset of 0.
        this(lifecycleOwner, index, badgeType, title, titleV, 0);
    }

    public PhotoTitlesOrientationController(
            LifecycleOwner lifecycleOwner,
            LiveData<Integer> index,
            int badgeType,
            WprvViewPhotoTitleIndexBinding title,
            WprvViewPhotoTitleIndexVerticalBinding titleV,
            int indexOffset
    ) {
        portraitTitle = new PhotoTitleController(
                lifecycleOwner,
                index,
                badgeType,
                title,
                indexOffset
        );
        landscapeTitle = new PhotoTitleController(
                lifecycleOwner,
                index,
                badgeType,
                titleV,
                indexOffset
        );
    }

    public void setPhotoList(AbstractPhotoList list) {
        portraitTitle.setPhotoList(list);
        landscapeTitle.setPhotoList(list);
    }

    /**
     * Landscape brings in the title from the vertical binding, and portrait brings in the other.
     * The incoming view is made visible and faded in, while the outgoing one fades out and is set
     * to GONE only when its animation ends, so both are visible during the fade. ORIENTATION_FREE
     * or any other code returns without touching either title.
     */
    public void setOrientation(int orientation) {
        AlphaInAnimation inAnim;
        AlphaOutAnimation outAnim;
        PhotoTitleController toRemoveAfterAnim;

        switch (orientation) {
            case PhotoOrientationLiveData.ORIENTATION_LANDSCAPE:
                landscapeTitle.getRoot().setVisibility(View.VISIBLE);
                inAnim = new AlphaInAnimation(false);
                landscapeTitle.getRoot().startAnimation(inAnim);

                outAnim = new AlphaOutAnimation(false);
                outAnim.setAnimationListener(new SimpleAnimListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        portraitTitle.getRoot().setVisibility(View.GONE);
                    }
                });
                toRemoveAfterAnim = portraitTitle;
                break;

            case PhotoOrientationLiveData.ORIENTATION_PORTRAIT:
                portraitTitle.getRoot().setVisibility(View.VISIBLE);
                inAnim = new AlphaInAnimation(false);
                portraitTitle.getRoot().startAnimation(inAnim);

                outAnim = new AlphaOutAnimation(false);
                outAnim.setAnimationListener(new SimpleAnimListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        landscapeTitle.getRoot().setVisibility(View.GONE);
                    }
                });
                toRemoveAfterAnim = landscapeTitle;
                break;

            default:
                return;
        }

        // The listener is attached before the animation starts, so its end callback hides the
        // outgoing title.
        toRemoveAfterAnim.getRoot().startAnimation(outAnim);
    }

    /**
     * Style calls reach both titles, so switching orientation keeps the current color.
     */
    public void setError() {
        landscapeTitle.setError();
        portraitTitle.setError();
    }

    public void setPrimary() {
        landscapeTitle.setPrimary();
        portraitTitle.setPrimary();
    }

    public void setDark() {
        landscapeTitle.setDark();
        portraitTitle.setDark();
    }
}
