/*
 * Ties a lifecycle-scoped AndroidX ViewModel to the IPhotoViewerViewModel contract, which exposes
 * the current photo as observable LiveData, flags for whether the next and previous buttons show,
 * and commands to step through photos.
 */
package com.talvivo.sdk.internal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.NotImplementedError;

/**
 * Extending ViewModel lets the framework keep one instance across configuration changes of its
 * owner.
 */
public final class PhotoValidationAndDamageViewModel extends ViewModel implements IPhotoViewerViewModel {

    @Override
    public LiveData<AbstractPhoto> curPhoto() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public boolean nextButtonVisible() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public boolean previousButtonVisible() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public void nextPhoto() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public void previousPhoto() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
