/*
 * Fills the read-only checklist row from ChecklistPartData: the translated title, the boolean
 * value as yes or no text, or the empty-field string when it is null, and a divider hidden below
 * the last item.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.View;

import androidx.annotation.NonNull;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewChecklistReadonlyBinding;

/**
 * Read-only yes/no checklist: its title and its value (yes, no or empty).
 */
public final class ChecklistReadOnlyPartDataViewHolder extends AbstractPartDataViewHolder {

    private final WprvViewChecklistReadonlyBinding binding;

    public ChecklistReadOnlyPartDataViewHolder(WprvViewChecklistReadonlyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindWith(@NonNull AbstractPartData data) {
        if (data instanceof ChecklistPartData) {
            binding.tvTitle.setText(((ChecklistPartData) data).getChecklist().titleTr());

            Boolean value = ((ChecklistPartData) data).getCurrentBoolValue();
            if (value == null) {
                binding.tvValue.setText(R.string.wprv_field_empty);
            } else {
                binding.tvValue.setText(value ? R.string.wprv_global_yes : R.string.wprv_global_no);
            }

            // isLast hides the divider so the list ends without a line.
            binding.divider.setVisibility(((ChecklistPartData) data).isLast() ? View.GONE : View.VISIBLE);
        } else {
            // Only ChecklistPartData can be bound; any other data fails here.
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
