/*
 * Shows the checklist section header of a report part. Two headers count as the same item, and as
 * the same content, when their parts share a position. The view holder shows a fixed title and a
 * mandatory-field label that is visible when any checklist of the part is required.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewHeaderBinding;
import com.talvivo.sdk.internal.models.IChecklist;
import com.talvivo.sdk.internal.models.IPart;

/**
 * PartData class for display a part header inside report
 */
public class ChecklistHeaderPartData extends AbstractPartData {
    private IPart part;

    public ChecklistHeaderPartData(IPart part) {
        this.part = part;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData item) {
        // Identity uses only the part position, so headers of different parts with equal positions
        // count as one item.
        return (item instanceof ChecklistHeaderPartData && part.getPosition() == ((ChecklistHeaderPartData) item).part.getPosition());
    }

    @Override
    public boolean isContentTheSame(AbstractPartData item) {
        // Content equality repeats the identity test, so a change in a checklist's required flag
        // does not make two headers differ.
        return (item instanceof ChecklistHeaderPartData && part.getPosition() == ((ChecklistHeaderPartData) item).part.getPosition());
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater layoutInflater, WPReportViewModel wpReportViewModel, LiveData<Boolean> showingInvalidChecklist) {
        // Inflated without a parent; headers do not use the view model or the invalid-checklist
        // flag.
        return new ChecklistHeaderPartDataViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_header, null, false));
    }

    public static class ChecklistHeaderPartDataViewHolder extends AbstractPartDataViewHolder {
        private WprvViewHeaderBinding binding;

        public ChecklistHeaderPartDataViewHolder(WprvViewHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The title never changes, so it is set once here rather than on each bind.
            this.binding.tvTitle.setText(R.string.wprv_section_fieldset_header_title_checklist);
        }

        @Override
        public void bindWith(AbstractPartData item) {
            IPart part = ((ChecklistHeaderPartData) item).part;
            boolean hasRequiredField = false;
            // Stops at the first required checklist; for flags false, true, false it stops at
            // index 1, and with zero checklists the label stays hidden.
            for (int i = 0 ; i < part.checklistsCount() ; i++) {
                IChecklist checklist = part.getChecklists(i);
                if (checklist.getRequired()) {
                    hasRequiredField = true;
                    break;
                }
            }
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            binding.labelMandatoryField.setVisibility(hasRequiredField ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
