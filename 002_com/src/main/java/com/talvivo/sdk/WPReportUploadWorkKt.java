/*
 * Builds a one-time WorkManager request for WPReportUploadWork with no constraints or input data.
 */
package com.talvivo.sdk;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

public final class WPReportUploadWorkKt {

    public static final WorkRequest request() {
        return new OneTimeWorkRequest.Builder(WPReportUploadWork.class).build();
    }
}
