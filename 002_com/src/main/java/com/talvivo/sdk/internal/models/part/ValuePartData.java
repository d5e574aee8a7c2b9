/*
 * Base for items that hold a pair of values, dropin and dropoff. Content equality compares both
 * strings with TextUtils.equals, which treats two nulls as equal. The item check and the view
 * holder are not defined here.
 */
package com.talvivo.sdk.internal.models.part;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talvivo.sdk.internal.models.IReport;

abstract public class ValuePartData extends AbstractPartData {

    protected String mDropinValue;
    protected String mDropoffValue;
    protected IReport report;

    public ValuePartData(String dropinValue, String dropoffValue) {
        this.report = report;
        this.mDropinValue = dropinValue;
        this.mDropoffValue = dropoffValue;
    }

    @Override
    public boolean isContentTheSame(@NonNull AbstractPartData data) {
        if (data instanceof ValuePartData) {
            ValuePartData incomingData = (ValuePartData) data;
            // For example, ("12", null) against ("12", null) is true, while ("12", "15") against
            // ("12", "16") is false.
            return TextUtils.equals(mDropinValue, incomingData.mDropinValue) && TextUtils.equals(mDropoffValue, incomingData.mDropoffValue);
        }

        return false;
    }
}
