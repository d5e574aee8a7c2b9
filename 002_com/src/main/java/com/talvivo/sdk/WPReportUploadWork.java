/*
 * Runs as a WorkManager worker. It calls the uploader's startUpload synchronously, returns success
 * when no errors come back, and returns retry otherwise, so WorkManager schedules it again.
 */
package com.talvivo.sdk;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

public final class WPReportUploadWork extends Worker {

    public WPReportUploadWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Upload every stored report
        List<Throwable> result = WPReportUploader.getInstance().startUpload();
        // Retry later when any upload failed
        if (result.size() == 0) {
            return ListenableWorker.Result.success();
        } else {
            return ListenableWorker.Result.retry();
        }
    }
}
