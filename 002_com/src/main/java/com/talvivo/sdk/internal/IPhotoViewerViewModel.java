package com.talvivo.sdk.internal;

import androidx.lifecycle.LiveData;

/**
 * What an {@link AbstractPhotoViewerActivity} shows and how it moves between photos.
 */
public interface IPhotoViewerViewModel {
    LiveData<AbstractPhoto> curPhoto();

    boolean nextButtonVisible();

    boolean previousButtonVisible();

    void nextPhoto();

    void previousPhoto();
}
