/*
 * Base for holders that restyle themselves when invalid fields are to be highlighted. A shared
 * LiveData flag is observed for the lifetime of the given fragment. Its observer calls
 * updateUIForInvalid only while the subclass reports that it is bound, and only when the new value
 * differs from the last one acted on.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class InvalidateablePartDataViewHolder extends AbstractPartDataViewHolder {
    /**
     * Last flag value acted on; it starts from the LiveData's current value, or false when the
     * LiveData has none yet.
     */
    protected boolean mLastShowIfInvalid;
    protected LiveData<Boolean> mShowIfInvalid;
    protected Fragment mFragment;
    private Observer<Boolean> showIfInvalidObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean newValue) {
            if (newValue != null && isBinded() && newValue != mLastShowIfInvalid) {
                mLastShowIfInvalid = newValue;
                updateUIForInvalid();
            }
        }
    };

    public InvalidateablePartDataViewHolder(View view, Fragment fragment, LiveData<Boolean> showIfInvalid) {
        super(view);
        mFragment = fragment;
        mShowIfInvalid = showIfInvalid;
        mLastShowIfInvalid = mShowIfInvalid.getValue() != null ? mShowIfInvalid.getValue() :
                false;
        // Observation follows the fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        mShowIfInvalid.observe(mFragment, showIfInvalidObserver);
    }

    protected abstract boolean isBinded();
    protected abstract boolean isInvalid();
    protected abstract void updateUIForInvalid();
 }
