/*
 * Blank separator item that closes a section and carries a section number. Any two dividers count
 * as the same item, but their content matches only when the numbers agree, so dividers 1 and 3
 * differ in content. The holder binds nothing because the layout is static.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewSectionDividerBinding;

public class SectionDividerPartData extends AbstractPartData {

    /**
     * Section number; PartDataListCreator uses 1 after infos, 2 after supports and 3 after
     * checklists.
     */
    private int section;

    public SectionDividerPartData(int section) {
        this.section = section;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel reportViewModel, LiveData<Boolean> showIfInvalid) {
        WprvViewSectionDividerBinding binding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_section_divider, null, false);
        return new SectionDividerPartDataViewHolder(binding);
    }

    @Override
    public boolean isItemTheSame(@NonNull AbstractPartData data) {
        // Identity ignores the number, so a list diff sees any divider as matching any other.
        if (data instanceof SectionDividerPartData) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isContentTheSame(@NonNull AbstractPartData data) {
        if (data instanceof SectionDividerPartData && section == ((SectionDividerPartData) data).section) {
            return true;
        }
        return false;
    }

    public static class SectionDividerPartDataViewHolder extends AbstractPartDataViewHolder {

        public SectionDividerPartDataViewHolder(WprvViewSectionDividerBinding binding) {
            super(binding.getRoot());
        }

        /**
         * The layout has no data-dependent views, so binding leaves it unchanged.
         */
        @Override
        public void bindWith(@NonNull AbstractPartData data) {
            //Nothing to do
        }
    }
}
