/*
 * Shows one checklist entry read-only: its translated title, and its current value as plain text
 * or a localized empty-field string when the value is null or empty. The divider is hidden on the
 * item flagged as last. Any data other than ChecklistPartData raises IllegalArgumentException.
 */
package com.talvivo.sdk.internal.models.part;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewChecklistReadonlyBinding;

public final class NumericalChecklistReadOnlyPartDataViewHolder extends AbstractPartDataViewHolder {

    private final WprvViewChecklistReadonlyBinding binding;

    public NumericalChecklistReadOnlyPartDataViewHolder(WprvViewChecklistReadonlyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindWith(@NonNull AbstractPartData data) {
        if (data instanceof ChecklistPartData) {
            binding.tvTitle.setText(((ChecklistPartData) data).getChecklist().titleTr());

            // TextUtils.isEmpty is true for both null and "", so either one shows the empty-field
            // string.
            if (TextUtils.isEmpty(((ChecklistPartData) data).getCurrentValue())) {
                binding.tvValue.setText(getContext().getString(R.string.wprv_field_empty));
            } else {
                binding.tvValue.setText(((ChecklistPartData) data).getCurrentValue());
            }

            binding.divider.setVisibility(((ChecklistPartData) data).isLast() ? View.GONE : View.VISIBLE);
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public WprvViewChecklistReadonlyBinding getBinding() {
        return binding;
    }
}
