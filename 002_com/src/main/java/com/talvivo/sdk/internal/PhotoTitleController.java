/*
 * Shows a photo title and an index/total badge for a LiveData index. The text views come either
 * directly or from one of two binding layouts. setPhotoList builds the derived title and
 * index-total data from the list, shifted by a fixed offset, and observes them for the lifecycle
 * owner's lifetime. The background setters switch the badge between error, primary and dark
 * drawables.
 */
package com.talvivo.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding;
import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding;

public class PhotoTitleController {

    private View root;
    private LinearLayout background;
    private TextView tagView;
    private TextView titleView;
    private TextView indexTotalView;

    private LifecycleOwner lifecycleOwner;
    private LiveData<Integer> index;
    /**
     * Added to the observed index before the photo is looked up: with index 2 and offset 1, photo
     * 3 is shown.
     */
    private int indexOffset;

    public PhotoTitleController(
            LifecycleOwner lifecycleOwner,
            LiveData<Integer> index,
            int badgeType,
            View root,
            LinearLayout background,
            TextView tagView,
            TextView titleView,
            TextView indexTotalView,
            int indexOffset
    ) {
        this.root = root;
        this.background = background;
        this.tagView = tagView;
        this.titleView = titleView;
        this.indexTotalView = indexTotalView;
        this.index = index;
        this.indexOffset = indexOffset;
        this.lifecycleOwner = lifecycleOwner;

        // Only badge type 1 shows the tag. Every other value hides it and removes its space.
        if(badgeType == 1) {
            this.tagView.setVisibility(View.VISIBLE);
        } else {
            this.tagView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the root, background and text views from the title-index binding.
     */
    public PhotoTitleController(
            LifecycleOwner lifecycleOwner,
            LiveData<Integer> index,
            int badgeType,
            WprvViewPhotoTitleIndexBinding binding,
            int indexOffset
    ) {
        this(
                lifecycleOwner,
                index,
                badgeType,
                binding.getRoot(),
                binding.background,
                binding.tvTagFinal,
                binding.tvTitle,
                binding.tvIndexTotal,
                indexOffset
        );
    }

    /**
     * Same as the previous constructor, but for the vertical binding, whose views have the same
     * names.
     */
    public PhotoTitleController(
            LifecycleOwner lifecycleOwner,
            LiveData<Integer> index,
            int badgeType,
            WprvViewPhotoTitleIndexVerticalBinding binding,
            int indexOffset) {
        this(
                lifecycleOwner,
                index,
                badgeType,
                binding.getRoot(),
                binding.background,
                binding.tvTagFinal,
                binding.tvTitle,
                binding.tvIndexTotal,
                indexOffset
        );
    }


    // ACTION METHODS

    public void setPhotoList(final AbstractPhotoList list) {
        // Each call creates new derived LiveData and adds observers tied to the lifecycle owner.
        // LiveData removes them when the owner is destroyed.
        PhotoTitleData.create(
                Transformations.map(index, new Function<Integer, AbstractPhoto>() {
                    @Override
                    public AbstractPhoto apply(Integer input) {
                        // A null index yields a null photo instead of a list lookup.
                        if (input != null) {
                            return list.get(input + indexOffset);
                        } else {
                            return null;
                        }
                    }
                })
        ).observe(lifecycleOwner, new TextObserver(titleView));

        // The offset is passed here too, so the index/total text refers to the same shifted photo
        // as the title.
        IndexTotalData.create(
                index,
                list,
                indexOffset
        ).observe(lifecycleOwner, new IndexTotalObserver(indexTotalView));
    }

    public View getRoot() {
        return root;
    }

    /**
     * Each of the three setters replaces the whole background drawable, so the latest call wins.
     */
    public void setError() {
        background.setBackgroundResource(R.drawable.wprv_bg_error_rounded_5);
    }

    public void setPrimary() {
        background.setBackgroundResource(R.drawable.wprv_bg_primary_rounded_5);
    }

    public void setDark() {
        background.setBackgroundResource(R.drawable.wprv_bg_dark_rounded_5);
    }
}
