/*
 * Header above a part's photo section. The title is set once, from a fixed string resource, when
 * the holder is created. Each bind scans the part's supports and shows the mandatory-field label
 * when at least one of them is required. Items compare equal by part position in both the item
 * check and the content check.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewHeaderBinding;
import com.talvivo.sdk.internal.models.IPart;

public class SupportHeaderPartData extends AbstractPartData {

    private IPart part;

    public SupportHeaderPartData(IPart part) {
        this.part = part;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel reportViewModel, LiveData<Boolean> showIfInvalid) {
        WprvViewHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_header, null, false);
        return new SupportHeaderPartDataViewHolder(binding);
    }

    @Override
    public boolean isItemTheSame(@NonNull AbstractPartData data) {
        if (data instanceof SupportHeaderPartData) {
            // Identity and content use the same test, so headers of parts at the same position
            // report equal content even if their required flags differ.
            return part.getPosition() == ((SupportHeaderPartData) data).part.getPosition();
        }

        return false;
    }

    @Override
    public boolean isContentTheSame(@NonNull AbstractPartData data) {
        if (data instanceof SupportHeaderPartData) {
            return part.getPosition() == ((SupportHeaderPartData) data).part.getPosition();
        }

        return false;
    }

    static public class SupportHeaderPartDataViewHolder extends AbstractPartDataViewHolder {
        private WprvViewHeaderBinding binding;

        public SupportHeaderPartDataViewHolder(WprvViewHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set in the constructor, not in bindWith, because the title never depends on the
            // bound data.
            this.binding.tvTitle.setText(R.string.wprv_report_header_photos);
        }

        @Override
        public void bindWith(@NonNull AbstractPartData data) {
            // The cast is unchecked: any other data type throws ClassCastException here, not
            // IllegalArgumentException.
            IPart part = ((SupportHeaderPartData) data).part;
            boolean hasMandatoryPhoto = false;
            // Stops at the first required support. A part with no supports leaves the flag false
            // and the label hidden.
            for (int i = 0; i < part.supportsCount(); i++) {
                if (part.getSupports(i).getRequired()) {
                    hasMandatoryPhoto = true;
                    break;
                }
            }

            // INVISIBLE keeps the label's space, so the header height is the same with or without
            // it.
            binding.labelMandatoryField.setVisibility(hasMandatoryPhoto ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
