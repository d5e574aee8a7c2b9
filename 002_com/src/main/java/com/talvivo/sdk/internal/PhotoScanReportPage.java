/*
 * Report page for the photo scan step. It has a fixed title and camera icon and is not a part
 * page, has no importable fields and is not human. Its invalid count and category come from the
 * report it wraps.
 */
package com.talvivo.sdk.internal;

import android.content.Context;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.models.IReport;

public class PhotoScanReportPage extends AbstractReportPage {

    private IReport report;

    public PhotoScanReportPage(IReport report, boolean isError) {
        super(isError);
        this.report = report;
    }

    @Override
    public boolean isPartPage() {
        return false;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wprv_report_edit_photo_scan_title);
    }

    @Override
    public int getDefaultDrawable() {
        return R.drawable.wprv_ic_camera;
    }

    @Override
    public int invalidCount() {
        // Computed from the whole report on each call rather than stored here.
        return ProcessHelper.getInvalidCount(report);
    }

    @Override
    public boolean hasImportableFields() {
        return false;
    }

    @Override
    public long getCategorieId() {
        return report.getCategoryId();
    }

    @Override
    public boolean isHuman() {
        return false;
    }
}
