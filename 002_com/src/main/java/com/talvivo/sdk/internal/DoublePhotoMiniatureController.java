/*
 * Builds a card that shows a photo slot's initial and final pictures side by side, with a title
 * and an optional lock icon. The constructor inflates and labels the layout and applies the
 * invalid styling. addViewTo then attaches the card to a parent, and on each layout pass where the
 * parent's width has changed and the report is valid, it squares both picture containers and fills
 * them through setupPhotoView from getInitialState and getFinalState. lastWidth is the state
 * shared across those passes, so the picture content is filled only after the view has been laid
 * out.
 */
package com.talvivo.sdk.internal;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewMiniPhotoDuoCompareBinding;

public class DoublePhotoMiniatureController extends AbstractPhotoMiniatureController {
    public WprvViewMiniPhotoDuoCompareBinding mLayout;
    /**
     * Holds the parent width seen at the last setup pass; starting at 0 makes the first layout
     * with a non-zero width run the setup.
     */
    private int lastWidth = 0;

    public DoublePhotoMiniatureController(@NonNull AbstractPhoto photo, @NonNull Fragment fragment, boolean showIfInvalid, View.OnClickListener listener) {
        super(photo, fragment, showIfInvalid);

        mLayout = DataBindingUtil.inflate(mFragment.getLayoutInflater(), R.layout.wprv_view_mini_photo_duo_compare, null, false);
        String title = mPhoto.getTitleTr();
        // A trailing asterisk marks required photos, so a title "Front" becomes "Front*".
        if (mPhoto.isRequired())
            title += "*";
        mLayout.title.setText(title);
        if (mPhoto.isLock()) {
            mLayout.title.setCompoundDrawablePadding((int) DimenUtil.dpToPix(fragment.getContext().getResources(), 11));
            mLayout.title.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.wprv_ic_small_lock), null, null, null);
        }
        mLayout.photoContainerInitial.tvHeader.setVisibility(View.VISIBLE);
        mLayout.photoContainerInitial.tvHeader.setText(R.string.wprv_global_initial);
        // MULTIPLY tints the header's background drawable with the initial-report color, and the
        // final header below gets the final-report color the same way.
        mLayout.photoContainerInitial.tvHeader.getBackground().setColorFilter(mContext.getResources().getColor(R.color.wprv_report_initial), PorterDuff.Mode.MULTIPLY);
        mLayout.photoContainerFinal.tvHeader.setVisibility(View.VISIBLE);
        mLayout.photoContainerFinal.tvHeader.setText(R.string.wprv_global_final);
        mLayout.photoContainerFinal.tvHeader.getBackground().setColorFilter(mContext.getResources().getColor(R.color.wprv_report_final), PorterDuff.Mode.MULTIPLY);
        // A width of 0 with weight 2 lets a horizontal LinearLayout parent size this card by
        // weight from the free width instead of by its content.
        LinearLayout.LayoutParams photoSize = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 2
        );
        photoSize.setMargins(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.wprv_std_side_margin));
        mLayout.getRoot().setLayoutParams(photoSize);
        // Runs once here so the card shows the error or normal camera styling and the right
        // background before it is ever laid out.
        setInvalidUI();
        mLayout.getRoot().setOnClickListener(listener);
    }

    /**
     * Uses the initial picture's URL when one exists, and otherwise the unspecified placeholder
     * state.
     */
    private MiniatureState getInitialState() {
        if (mPhoto.hasInitialPicture()) {
            return new MiniatureState(mPhoto.getInitialUrl());
        } else {
            return MiniatureState.createUnspecified();
        }
    }

    /**
     * A comparison background is chosen only when the report is not a full dropoff and an initial
     * picture exists: a final picture gives the error background, otherwise a compared photo gives
     * the similar one, and every other case falls back to the plain background.
     */
    private int getBackgroundRes() {
        if (!mPhoto.getReport().getFullDropoff() && mPhoto.hasInitialPicture()) {
            if (mPhoto.hasFinalPicture()) {
                return R.drawable.wprv_bg_photo_compare_error;
            }
            if (mPhoto.isCompared()) {
                return R.drawable.wprv_bg_photo_compare_similar;
            }
        }
        return R.drawable.wprv_bg_photo_compare;
    }

    /**
     * Both branches prefer the final picture and then the nothing-to-declare state for compared
     * photos. They differ in the fallback: a history report shows unspecified, while a live report
     * shows the overlay image if one is set and an empty state if not.
     */
    private MiniatureState getFinalState() {
        if (mPhoto.getReport().isHistory()) {
            if (mPhoto.hasFinalPicture()) {
                return new MiniatureState(mPhoto.getFinalUrl());
            } else if (mPhoto.isCompared()) {
                return MiniatureState.createNothingToDeclare();
            } else {
                return MiniatureState.createUnspecified();
            }
        } else {
            if (mPhoto.hasFinalPicture()) {
                return new MiniatureState(mPhoto.getFinalUrl());
            } else if (mPhoto.isCompared()) {
                return MiniatureState.createNothingToDeclare();
            } else if (!TextUtils.isEmpty(mPhoto.getOverlay())) {
                return new MiniatureState(mPhoto.getOverlay());
            } else {
                return MiniatureState.createEmpty();
            }
        }
    }

    @Override
    public void addViewTo(ViewGroup parent) {
        parent.addView(mLayout.getRoot());
        ViewTreeObserver viewTreeObserver = parent.getViewTreeObserver();
        // The listener is never removed, so every later global layout checks the width again and
        // reruns the setup when it has changed.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (parent.getWidth() != lastWidth && mPhoto.getReport().isValid()) {
                    lastWidth = parent.getWidth();

                    // Each container takes its current laid-out width as both width and height,
                    // which makes it square; the width is read after weighting has sized it.
                    LinearLayout.LayoutParams dim1 = new LinearLayout.LayoutParams(
                            mLayout.photoContainerInitial.getRoot().getWidth(),
                            mLayout.photoContainerInitial.getRoot().getWidth()
                    );
                    LinearLayout.LayoutParams dim2 = new LinearLayout.LayoutParams(
                            mLayout.photoContainerFinal.getRoot().getWidth(),
                            mLayout.photoContainerFinal.getRoot().getWidth()
                    );

                    mLayout.photoContainerInitial.getRoot().setLayoutParams(dim1);
                    mLayout.photoContainerFinal.getRoot().setLayoutParams(dim2);

                    double parentWidth = parent.getWidth();
                    // The inset passed to setupPhotoView is 20% of the parent width, truncated, so
                    // a 1080 px parent gives 216.
                    int inset = (int) (0.20d * parentWidth);
                    setupPhotoView(mContext, getInitialState(), mPhoto.getDropinAnnotations().size(), mPhoto.isRequired(), inset, mLayout.photoContainerInitial);
                    setupPhotoView(mContext, getFinalState(), mPhoto.getDropoffAnnotations().size(), mPhoto.isRequired(), inset, mLayout.photoContainerFinal);
                }
            }
        });
    }

    @Override
    protected void setInvalidUI() {
        // Only the final container shows the error state, and only when the caller asked to show
        // invalid photos and the photo is invalid; otherwise its outline is cleared and the camera
        // icon is drawn at half opacity.
        if (mShowIfInvalid && mPhoto.isInvalid()) {
            mLayout.photoContainerFinal.background.setForeground(mContext.getResources().getDrawable(R.drawable.wprv_bg_stroke_error_rounded_5));
            mLayout.photoContainerFinal.icCamera.setImageResource(R.drawable.wprv_ic_camera_error);
            mLayout.photoContainerFinal.icCamera.setAlpha(1f);
        } else {
            mLayout.photoContainerFinal.background.setForeground(null);
            mLayout.photoContainerFinal.icCamera.setImageResource(R.drawable.wprv_ic_camera_full);
            mLayout.photoContainerFinal.icCamera.setAlpha(0.5f);
        }
        mLayout.background.setBackgroundResource(getBackgroundRes());
    }
}
