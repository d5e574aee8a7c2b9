/*
 * Draws the fixed infos title above a part's info fields and shows a mandatory label when any of
 * those infos is required. The title is set once in the holder's constructor, while bindWith scans
 * the part's infos each time the holder is bound.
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

public class InfoHeaderPartData extends AbstractPartData {

    private IPart part;

    public InfoHeaderPartData(IPart part) {
        this.part = part;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull WPReportViewModel viewModel, LiveData<Boolean> isTyping) {
        WprvViewHeaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_header, null, false);
        return new InfoHeaderPartDataViewHolder(binding);
    }

    /**
     * Two headers match in both identity and content when their parts have the same position. A
     * change to which infos are required does not count as a content change and does not by itself
     * trigger a rebind.
     */
    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        return (other instanceof InfoHeaderPartData && part.getPosition() == ((InfoHeaderPartData) other).part.getPosition());
    }

    @Override
    public boolean isItemTheSame(AbstractPartData other) {
        return (other instanceof InfoHeaderPartData && part.getPosition() == ((InfoHeaderPartData) other).part.getPosition());
    }

    static public class InfoHeaderPartDataViewHolder extends AbstractPartDataViewHolder {

        private WprvViewHeaderBinding binding;

        public InfoHeaderPartDataViewHolder(@NonNull WprvViewHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.tvTitle.setText(R.string.wprv_section_fieldset_header_title_infos);
        }

        @Override
        public void bindWith(@NonNull AbstractPartData dataBindInterface) {

            IPart part = ((InfoHeaderPartData) dataBindInterface).part;

            boolean hasRequiredInfo = false;
            // The loop stops at the first required info; with zero infos the flag stays false.
            for (int i = 0; i < part.infosCount(); ++i) {
                if (part.getInfos(i).getRequired()) {
                    hasRequiredInfo = true;
                    break;
                }
            }

            // INVISIBLE rather than GONE keeps the label's space, so the title does not shift when
            // the label toggles.
            binding.labelMandatoryField.setVisibility(hasRequiredInfo ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
