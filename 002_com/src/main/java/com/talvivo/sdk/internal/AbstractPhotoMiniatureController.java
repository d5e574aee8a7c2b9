/*
 * Base controller that adds one photo's miniature to a parent view inside a fragment and fills a
 * raw photo binding from a miniature state. setupPhotoView resets the binding's views, sets the
 * note badge, then shows the loaded photo, an empty or nothing-to-report panel, or a camera icon
 * by state value, and finally the mandatory marker. setShowIfInvalid stores the flag and has the
 * subclass refresh its invalid styling.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewPhotoRawBinding;

public abstract class AbstractPhotoMiniatureController {
    protected Fragment mFragment;
    protected AbstractPhoto mPhoto;
    protected Context mContext;
    protected boolean mShowIfInvalid;

    public AbstractPhotoMiniatureController(AbstractPhoto photo, Fragment fragment, boolean showIfInvalid) {
        mPhoto = photo;
        mFragment = fragment;
        // The context is read once here; Fragment.getContext returns null while the fragment is
        // not attached, so mContext is null if built before attachment.
        mContext = fragment.getContext();
        mShowIfInvalid = showIfInvalid;
    }

    public abstract void addViewTo(ViewGroup parent);

    protected abstract void setInvalidUI();

    public void setShowIfInvalid(boolean show) {
        mShowIfInvalid = show;
        setInvalidUI();
    }

    /**
     * Same rounded 5 dp loading as the item controller's static helper, except the options are
     * applied before the URL is set.
     */
    public void loadUrlImageIn(Context context, String url, ImageView imageView, int size) {
        RequestOptions optionsCenterCrop = BitmapLoader.getDefaultNoCacheCenterCrop();

        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .apply(optionsCenterCrop);
        requestBuilder.load(url);
        requestBuilder.into(new SimpleTarget<Bitmap>(size, size) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transitionState) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        drawable.setCornerRadius(DimenUtil.dpToPix(context.getResources(), 5));
                        imageView.setImageDrawable(drawable);
                    }
                });
    }

    protected void setupPhotoView(Context context, MiniatureState miniatureState, int notesCount,
                                  boolean mandatory,
                                  int imageSize, WprvViewPhotoRawBinding binding) {
        // Baseline reset, so each state branch starts from the same visibility and text for these
        // three views.
        binding.nothingToDeclareContainer.setVisibility(View.GONE);
        binding.imgCheck.setVisibility(View.VISIBLE);
        binding.tvNothingToDeclare.setText(R.string.wprv_section_photo_field_nothing_to_report);

        binding.tvNoteCount.setText(String.valueOf(notesCount));
        if (notesCount > 0) {
            binding.tvNoteCount.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout when there are no
            // notes.
            binding.tvNoteCount.setVisibility(View.INVISIBLE);
        }


        // State 3 shows the photo and loads its URL; 1 shows the panel with the empty-field text
        // and no check; 2 shows the panel with the check and nothing-to-report text; 0 shows the
        // camera icon. Every value other than 3 hides the photo.
        if (miniatureState.state == 3) {
            binding.photo.setVisibility(View.VISIBLE);
            binding.icCamera.setVisibility(View.GONE);

            loadUrlImageIn(context, miniatureState.url, binding.photo, imageSize);
        } else {
            if (miniatureState.state == 1) {
                binding.icCamera.setVisibility(View.GONE);
                binding.imgCheck.setVisibility(View.GONE);
                binding.tvNothingToDeclare.setText(R.string.wprv_field_empty);

                binding.nothingToDeclareContainer.setVisibility(View.VISIBLE);
            } else if (miniatureState.state == 2) {
                binding.nothingToDeclareContainer.setVisibility(View.VISIBLE);
                binding.imgCheck.setVisibility(View.VISIBLE);
                binding.tvNothingToDeclare.setText(R.string.wprv_section_photo_field_nothing_to_report);

                binding.icCamera.setVisibility(View.GONE);
                binding.photo.setVisibility(View.GONE);
            } else if (miniatureState.state == 0) {
                binding.icCamera.setVisibility(View.VISIBLE);
            }
            binding.photo.setVisibility(View.GONE);
        }

        binding.icMandatory.setVisibility(mandatory ? View.VISIBLE : View.GONE);
    }
}
