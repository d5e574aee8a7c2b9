package com.talvivo.sdk.internal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.talvivo.sdk.internal.models.IReport;

/**
 * Whether the miniature of the initial (drop-in) picture is shown beside the current photo: on the
 * drop-off side of a report, for a photo that has an initial picture and was not found the same.
 */
public class InitialMiniPhotoVisibility extends MediatorLiveData<Boolean> {

    public InitialMiniPhotoVisibility(final IReport report, LiveData<AbstractPhoto> curPhoto) {
        addSource(curPhoto, new Observer<AbstractPhoto>() {
            @Override
            public void onChanged(AbstractPhoto photo) {
                setValue(report != null && photo != null
                        && !report.isDropin() && report.getDropoff()
                        && photo.hasInitialPicture() && !photo.isCompared());
            }
        });
    }
}
