/*
 * Builds the date header for a report screen. A report whose isDropoff is true, or a history
 * report whose getDropoff is false, gets the final layout with its update time. Any other history
 * report gets the archived layout with its finish and update times. Times are parsed from ISO
 * strings and formatted as simple date-times into localized format strings.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewReportDateArchivedBinding;
import com.talvivo.sdk.databinding.WprvViewReportDateFinalBinding;
import com.talvivo.sdk.internal.logic.DateUtils;

public class DateBlockController {

    private View view;
    WPReportViewModel reportViewModel;

    public DateBlockController(Context context, LayoutInflater inflater, WPReportViewModel reportViewModel, boolean isDriveOfReport) {
        this.reportViewModel = reportViewModel;


        if (this.reportViewModel.getReport().isDropoff()
                || (this.reportViewModel.getReport().isHistory() && !this.reportViewModel.getReport().getDropoff())) {
            // Both layouts are inflated without a parent, so the caller must attach the returned
            // view itself.
            WprvViewReportDateFinalBinding dateFinalBinding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_report_date_final, null, false);
            dateFinalBinding.tvDate.setText(
                    String.format(context.getString(R.string.wprv_section_header_date_pending_second),
                            DateUtils.toSimpleDateTime(DateUtils.fromIso(this.reportViewModel.getReport().getUpdatedAt())))
            );
            view = dateFinalBinding.getRoot();
        } else  if (this.reportViewModel.getReport().isHistory()) {
            WprvViewReportDateArchivedBinding dateArchivedBinding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_report_date_archived, null, false);
            dateArchivedBinding.tvDate.setText(
                    String.format(context.getString(R.string.wprv_section_header_date_finished),
                            DateUtils.toSimpleDateTime(DateUtils.fromIso(this.reportViewModel.getReport().getFinishedAt())),
                            DateUtils.toSimpleDateTime(DateUtils.fromIso(this.reportViewModel.getReport().getUpdatedAt())))
            );
            view = dateArchivedBinding.getRoot();
        }
    }

    /**
     * For a report that matches neither branch, no layout is inflated and this returns null.
     */
    public View getView() {
        return view;
    }
}
