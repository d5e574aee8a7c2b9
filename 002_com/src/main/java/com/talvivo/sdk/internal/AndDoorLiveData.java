/*
 * Caches the last value of each source and recomputes the result on every change of either. A null
 * or not-yet-received value counts as false, so the result stays false until both sources have
 * sent true.
 */
package com.talvivo.sdk.internal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Combines two boolean LiveData's into one. This one sets its value to true if *both* sources
 * are true.
 */
public class AndDoorLiveData extends MediatorLiveData<Boolean> {
    private Boolean leftValue, rightValue;

    public AndDoorLiveData(LiveData<Boolean> left, LiveData<Boolean> right) {
        addSource(left, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                leftValue = value;
                // setValue runs on every change, even when the result is the same, so observers
                // can see repeated values.
                setValue(leftValue != null && leftValue && rightValue != null && rightValue);
            }
        });
        addSource(right, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                rightValue = value;
                setValue(leftValue != null && leftValue && rightValue != null && rightValue);
            }
        });
    }
}
