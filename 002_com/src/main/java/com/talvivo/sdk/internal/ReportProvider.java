/*
 * A single access point for the current report. An override report set by callers takes
 * precedence; otherwise the native Report's current value is wrapped once in a WPReport and
 * cached. Both sit in static fields, so every user of INSTANCE shares them, and closeReport clears
 * them.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IReport;
import com.talvivo.sdk.internal.models.WPReport;

import report.Report;

public final class ReportProvider {

    public static final ReportProvider INSTANCE = new ReportProvider();

    private static WPReport reportCache;
    private static IReport overrideReport;

    private ReportProvider() {
    }

    public final IReport getReport() {

        if (overrideReport != null) return overrideReport;

        if (Report.getCurrent() == null) {
            // With no override and no native current report, the call fails here instead of
            // returning null.
            throw sneakyThrow(new NoReportException());
        }

        if (reportCache == null) {
            reportCache = new WPReport();
        }

        return reportCache;
    }

    public final IReport getReportForHome() {

        if (overrideReport != null) return overrideReport;

        if (Report.getCurrent() == null) {
            // Same checks as getReport, except for the exception type thrown.
            throw sneakyThrow(new NoCurrentReportException());
        }

        if (reportCache == null) {
            reportCache = new WPReport();
        }

        return reportCache;
    }

    public final IReport getOverrideReport() {
        return overrideReport;
    }

    public final void setOverrideReport(IReport report) {
        ReportProvider.overrideReport = report;
    }

    public final String getReportForClaim() {
        return Report.getCurrentStr();
    }

    public final void closeReport() {
        // The native report is closed only if one exists, but the cache and override are cleared
        // either way, so the next getReport builds a fresh WPReport.
        if (Report.getCurrent() != null) {
            Report.getCurrent().close();
        }
        reportCache = null;
        overrideReport = null;
    }

    public final boolean hasReport() {
        return overrideReport != null || Report.getCurrent() != null;
    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call sites, so the compiler lets any Throwable
        // through; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
