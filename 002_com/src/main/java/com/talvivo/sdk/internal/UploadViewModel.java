/*
 * Sends one upload by key on an AsyncTask and turns the outcome, plus the shared uploader's
 * callbacks, into LiveData events for UploadActivity. sendUpload stores the key, and onProgress
 * and onUploadFinished compare against it so that only that upload's progress and finish are
 * published. The task's own result posts either failedEvent or successEvent. The view model
 * registers as a listener on the uploader instance when it is created and removes itself in
 * onCleared.
 */
package com.talvivo.sdk.internal;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talvivo.sdk.WPReportUploader;

import report.ListUpload;
import report.Report;
import report.Upload;

public class UploadViewModel extends AndroidViewModel implements WPReportUploader.UploadProgressListener {
    /**
     * Null until sendUpload runs, and equals(null) is false, so no progress or finish callbacks
     * are published before then.
     */
    private String uploadKey;
    public SingleLiveEvent<Throwable> failedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> successEvent = new SingleLiveEvent<>();
    public MutableLiveData<Float> progress = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> uploadFinishEvent = new SingleLiveEvent<>();
    private WPReportUploader uploader;

    public UploadViewModel(Application application) {
        super(application);
        uploader = WPReportUploader.getInstance();
        uploader.addUploadProgressListener(this);
    }

    @Override
    protected void onCleared() {
        uploader.removeUploadProgressListener(this);
    }

    @Override
    public void onProgress(Upload upload, float v) {
        if (upload.getKey().equals(uploadKey)) {
            // postValue can be called from any thread, so this works whichever thread the uploader
            // calls back on.
            progress.postValue(v);
        }
    }

    @Override
    public void onStatusChanged(Upload upload) {
        // do nothing
    }

    @Override
    public void onUploadFinished(Upload upload) {
        if (upload.getKey().equals(uploadKey)) {
            uploadFinishEvent.postValue(true);
        }
    }

    public void sendUpload(String uploadKey) {
        this.uploadKey = uploadKey;
        new SendUploadTask(uploadKey, uploader, failedEvent, successEvent).execute();
    }

    /**
     * Finds the upload by key, sends it, and returns the thrown error or null; execute() runs it
     * once.
     */
    private static class SendUploadTask extends AsyncTask<Void, Void, Throwable> {
        private WPReportUploader uploader;
        private SingleLiveEvent<Throwable> failedEvent;
        private SingleLiveEvent<Boolean> successEvent;
        private final String uploadKey;

        SendUploadTask(String uploadKey, WPReportUploader uploader, SingleLiveEvent<Throwable> failedEvent, SingleLiveEvent<Boolean> successEvent) {
            this.uploadKey = uploadKey;
            this.uploader = uploader;
            this.failedEvent = failedEvent;
            this.successEvent = successEvent;
        }

        @Override
        protected Throwable doInBackground(Void... nothings) {
            Upload selectedUpload = null;
            ListUpload uploads = Report.getListUpload();
            // The whole list is scanned, so if several entries share the key the last match is the
            // one sent.
            for (long pos = 0; pos < uploads.count(); pos++) {
                if (uploads.get(pos).getKey().equals(uploadKey)) {
                    selectedUpload = uploads.get(pos);
                }
            }

            // When no entry matches, null is returned, and onPostExecute reports that as success.
            if (selectedUpload != null) {
                Throwable error = null;
                try {
                    // Every Throwable is caught and returned, so it reaches failedEvent instead of
                    // ending the background thread.
                    uploader.uploadSingleItem(selectedUpload, true);
                } catch (Throwable err) {
                    error = err;
                }
                return error;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Throwable error) {
            if (error != null) {
                failedEvent.postValue(error);
            } else {
                successEvent.postValue(true);
            }
        }
    }
}
