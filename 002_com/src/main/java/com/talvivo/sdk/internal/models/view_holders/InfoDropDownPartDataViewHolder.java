/*
 * Dropdown form of the info view holder, built from its generated view binding's root view; it
 * never reports itself invalid and leaves text color unchanged.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.databinding.WprvViewInfoDropdownBinding;
import com.talvivo.sdk.internal.models.IInfo;

public class InfoDropDownPartDataViewHolder extends AbstractInfoPartDataViewHolder {

    public InfoDropDownPartDataViewHolder(WprvViewInfoDropdownBinding binding, Fragment fragment, LiveData<Boolean> showIfInvalid) {
        super(binding.getRoot(), fragment, showIfInvalid);
    }

    @Override
    protected boolean isInvalid() {
        return false;
    }

    @Override
    protected void setTextColor(Context context, IInfo info, boolean showIfInvalid) {

    }
}
