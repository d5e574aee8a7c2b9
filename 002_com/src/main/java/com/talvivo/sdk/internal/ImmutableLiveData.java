package com.talvivo.sdk.internal;

import androidx.lifecycle.LiveData;

/**
 * A LiveData holding one value that never changes.
 */
public class ImmutableLiveData<T> extends LiveData<T> {
    public ImmutableLiveData(T value) {
        super(value);
    }
}
