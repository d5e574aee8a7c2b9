/*
 * Shows a single read-only date line for a report. The holder computes the text once in its
 * constructor from the report's mode and its ISO timestamps, and bindWith does nothing, so the
 * text set at construction is what stays on screen.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewReportDateFinalBinding;
import com.talvivo.sdk.internal.logic.DateUtils;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IReport;

public class DatePartData extends AbstractPartData {

    private IPart part;

    public DatePartData(IPart part) {
        this.part = part;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull WPReportViewModel viewModel, LiveData<Boolean> isTyping) {
        WprvViewReportDateFinalBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_report_date_final, null, false);
        return new DatePartDataViewHolder(binding, getPart().getReport());
    }

    public IPart getPart() {
        return part;
    }

    /**
     * Any two DatePartData compare equal in both identity and content, so a list diff treats a
     * date item as unchanged.
     */
    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        return other instanceof DatePartData;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData other) {
        return other instanceof DatePartData;
    }

    static public class DatePartDataViewHolder extends AbstractPartDataViewHolder {

        private WprvViewReportDateFinalBinding binding;

        public DatePartDataViewHolder(@NonNull WprvViewReportDateFinalBinding binding, IReport report) {
            super(binding.getRoot());
            this.binding = binding;


            String dateValue = "";
            // By precedence this reads dropoff OR (history AND not getDropoff()), and those
            // reports show the pending text with the update time. A history report whose
            // getDropoff() is true falls to the next branch and shows both the update and finish
            // times.
            if (report.isDropoff() || report.isHistory() && !report.getDropoff()) {
                dateValue = String.format(getContext().getString(R.string.wprv_section_header_date_pending_second), DateUtils.toSimpleDateTime(DateUtils.fromIso(report.getUpdatedAt())));
            } else if (report.isHistory()) {
                dateValue = String.format(getContext().getString(R.string.wprv_section_header_date_finished), DateUtils.toSimpleDateTime(DateUtils.fromIso(report.getUpdatedAt())), DateUtils.toSimpleDateTime(DateUtils.fromIso(report.getFinishedAt())));
            } else {
                // Reports that are neither dropoff nor history return early, leaving tvDate as the
                // layout sets it.
                return;
            }

            this.binding.tvDate.setText(dateValue);
        }

        /**
         * Empty because all the content is set once in the constructor.
         */
        @Override
        public void bindWith(@NonNull AbstractPartData dataBindInterface) {

        }
    }
}
