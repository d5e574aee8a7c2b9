/*
 * Exposes a report as LiveData, publishing the report while it is valid and null otherwise. It
 * listens for writes only while it has active observers. It republishes on activation to pick up
 * changes made while it was inactive.
 */
package com.talvivo.sdk.internal.livedata;

import androidx.lifecycle.LiveData;

import com.talvivo.sdk.internal.models.IReport;

import org.jetbrains.annotations.NotNull;

public final class WPReportLiveData extends LiveData<IReport> implements IReport.WriteListener {
    private final IReport report;

    public WPReportLiveData(@NotNull IReport mReport) {
        report = mReport;
        // setValue must run on the main thread, so this constructor must as well.
        setValue(report.isValid() ? report : null);
    }

    @Override
    protected void onActive() {
        report.addListener(this);
        publish();
    }

    @Override
    protected void onInactive() {
        report.removeListener(this);
    }

    public void onValueWritten() {
        publish();
    }

    public final void publish() {
        this.setValue(report.isValid() ? report : null);
    }
}
