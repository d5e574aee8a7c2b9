/*
 * Shows all photos of a part as a single grid item. The data wraps the part in a
 * SupportMiniaturePhotoList. The holder is a bare FrameLayout whose content is replaced on each
 * bind by the view of a new PhotoGridController. That controller is built from the fragment, the
 * view model, the photo list and the current show-if-invalid flag. Later flag changes reach the
 * current grid through an observer registered on the fragment's lifecycle when the holder is
 * created.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.internal.PhotoGridController;
import com.talvivo.sdk.internal.SupportMiniaturePhotoList;
import com.talvivo.sdk.internal.models.IPart;

public class SupportPartData extends AbstractPartData {

    private Fragment fragment;
    private SupportMiniaturePhotoList photoList;

    public SupportPartData(Fragment fragment, IPart part) {
        this.fragment = fragment;
        this.photoList = new SupportMiniaturePhotoList(part);
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel reportViewModel, LiveData<Boolean> showIfInvalid) {
        // No layout is inflated; an empty FrameLayout built on the inflater's context serves as
        // the container for the grid.
        return new SupportPartData.SupportPartDataViewHolder(new FrameLayout(inflater.getContext()), fragment, reportViewModel, showIfInvalid);
    }

    @Override
    public boolean isItemTheSame(@NonNull AbstractPartData data) {
        // Any two support items are the same item; whether their content matches depends on the
        // photo lists.
        if (data instanceof SupportPartData) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isContentTheSame(@NonNull AbstractPartData data) {
        if (data instanceof SupportPartData) {
            SupportPartData incomingData = (SupportPartData) data;
            return this.photoList.isSameThan(incomingData.photoList);
        } else {
            // Unlike isItemTheSame, a different type here throws rather than returning false, so
            // content should be compared only after isItemTheSame has returned true.
            throw new IllegalArgumentException();
        }
    }

    public static class SupportPartDataViewHolder extends AbstractPartDataViewHolder {

        private Fragment fragment;
        private WPReportViewModel model;
        private PhotoGridController photoGrid;
        private LiveData<Boolean> showIfInvalid;

        private Observer<Boolean> showIfInvalidObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showIfInvalid) {
                // The observer ignores a null value, and it does nothing before the first bind,
                // when no grid exists yet.
                if (showIfInvalid != null && photoGrid != null) {
                    photoGrid.setShowIfInvalid(showIfInvalid);
                }
            }
        };

        public SupportPartDataViewHolder(View itemView, Fragment fragment, final WPReportViewModel model, LiveData<Boolean> showIfInvalid) {
            super(itemView);
            this.model = model;
            this.fragment = fragment;
            this.showIfInvalid = showIfInvalid;
            this.showIfInvalid.observe(this.fragment, showIfInvalidObserver);
        }

        @Override
        public void bindWith(@NonNull AbstractPartData data) {

            if (data instanceof SupportPartData) {

                SupportPartData mData = (SupportPartData) data;
                // The flag is read at bind time so the new grid starts in the current state; a
                // null value counts as false.
                boolean showIfInvalid = this.showIfInvalid.getValue() != null ? this.showIfInvalid.getValue() : false;
                // A new controller is made on every bind, and the observer then updates this
                // newest one.
                photoGrid = new PhotoGridController(fragment, model, mData.photoList, showIfInvalid);
                ((FrameLayout) itemView).removeAllViews();
                ((FrameLayout) itemView).addView(photoGrid.getView());

                // The return skips the throw below, which is reached only for other data types.
                return;
            }

            throw new IllegalArgumentException();
        }

    }

}
