/*
 * Binds a row view to an InfoPartData item and keeps both the part data and the info it wraps for
 * subclasses. bindWith fills those fields, isBinded then reports whether an info was found, and
 * updateUIForInvalid hands that info and the last invalid-display flag to the subclass's
 * setTextColor.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.InfoValueFormatter;
import com.talvivo.sdk.internal.models.part.AbstractPartData;
import com.talvivo.sdk.internal.models.part.InfoPartData;
import com.talvivo.sdk.internal.models.part.InvalidateablePartDataViewHolder;

public abstract class AbstractInfoPartDataViewHolder extends InvalidateablePartDataViewHolder {

    protected IInfo mBindedInfo;
    protected InfoPartData mBindedInfoData;

    public AbstractInfoPartDataViewHolder(View itemView, Fragment fragment, LiveData<Boolean> showIfInvalid) {
        super(itemView, fragment, showIfInvalid);
    }

    @Override
    public void bindWith(AbstractPartData data) {
        // Any other part type is rejected; a null argument also fails instanceof and throws.
        if (!(data instanceof InfoPartData)) throw new IllegalArgumentException();
        this.mBindedInfoData = (InfoPartData) data;
        this.mBindedInfo = mBindedInfoData.getInfo();
    }

    @Override
    public void updateUIForInvalid() {
        setTextColor(getContext(), this.mBindedInfo, this.mLastShowIfInvalid);
    }

    protected String getEditTextText(String value, IInfo info) {
        // A missing value shows the localized empty-field text instead of being passed to the
        // formatter.
        if (value == null) {
            return getContext().getString(R.string.wprv_field_empty);
        } else {
            return InfoValueFormatter.formatInfoValue(getContext(), info, value);
        }
    }

    @Override
    protected boolean isBinded() {
        // Binding counts only if getInfo returned a non-null info.
        return this.mBindedInfo != null;
    }

    protected abstract void setTextColor(Context context, IInfo info, boolean showIfInvalid);
}
