/*
 * Uploads stored report packages to the server one at a time with HTTP PUT and reports each one's
 * progress to registered listeners. startUpload gathers the keys of every saved upload, and
 * uploadKeys looks each key up and passes it to uploadSingleItem. uploadSingleItem moves the
 * upload's step through 0 to 3, matching the STATUS constants, and sends each change to the
 * listeners. A successful upload is deleted, and a failed one is reset to step 0. Failures are
 * stored on the upload and returned to the caller. Listeners are held in a static list of weak
 * references that all notify methods share.
 */
package com.talvivo.sdk;

import android.util.Log;

import com.google.gson.Gson;

import io.github.lizhangqu.coreprogress.ProgressHelper;
import io.github.lizhangqu.coreprogress.ProgressUIListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import report.ListUpload;
import report.Report;
import report.Upload;

import user.User;

/**
 * The class allows to send finished but stored reports to the servers.
 */

public class WPReportUploader {

    /**
     * Error case for a {@link report.Upload}. Means your upload may be saved but is not able to start 
     * or to go on.
     * 
     * @see UploadProgressListener
     */
    public static final int STATUS_ERROR    = -1;

    /**
     * State before upload data has been sent to the server.
     * Note that this state is also sent in case of error.
     * 
     * @see UploadProgressListener
     */
    public static final int STATUS_INIT     = 0;

    /**
     * State when upload data is sent to the server but report is not uploaded yet.
     * 
     * @see UploadProgressListener
     */
    public static final int STATUS_STARTED  = 1;

    /**
     * State when upload is still uploading.
     * 
     * @see UploadProgressListener
     */
    public static final int STATUS_UPLOADING = 2;

    /**
     * State when upload is finished (upload has succeeded).
     * 
     * @see UploadProgressListener
     */
    public static final int STATUS_FINISHED = 3;

    /**
     * Built once in the constructor, with no read or write timeout, and reused for every upload.
     */
    private OkHttpClient httpClient;

    private static WPReportUploader instance;
    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static WPReportUploader getInstance() {
        if (instance == null) {
            instance = new WPReportUploader();
        }
        return instance;
    }

    /**
     * Static and weakly held, so a listener kept only here can be garbage collected. Its cleared
     * entry stays in the list and is skipped when notifying.
     */
    private static List<WeakReference<UploadProgressListener>> uploadProgressListeners = new ArrayList<>();

    /**
     * onProgress receives a percentage from 0 to 100. onStatusChanged receives the upload, whose
     * step already holds the new state.
     */
    public interface UploadProgressListener {
        void onProgress(Upload operation, float percent);
        void onUploadFinished(Upload upload);
        void onStatusChanged(Upload upload);
    }

    /**
     * Adding the same listener twice registers it twice, so it is notified twice per event.
     */
    public void addUploadProgressListener(UploadProgressListener uploadProgressListener) {
        uploadProgressListeners.add(new WeakReference<>(uploadProgressListener));
    }

    public void removeUploadProgressListener(UploadProgressListener uploadProgressListener) {
        // Walks backwards so that removing an entry does not shift indices not yet visited. Every
        // entry that refers to the listener is removed.
        for (int i = uploadProgressListeners.size() - 1; i >= 0; i--) {
            if (uploadProgressListeners.get(i).get() == uploadProgressListener) {
                uploadProgressListeners.remove(i);
            }
        }
    }

    private WPReportUploader() {
        Gson tlsMngr = new Gson();

        OkHttpClient.Builder httpBuilder;
        httpBuilder = new OkHttpClient.Builder();
        // A timeout of zero disables the OkHttp timeout, so a large package on a slow link is not
        // cut off.
        httpBuilder.writeTimeout(0, TimeUnit.MILLISECONDS);
        httpBuilder.readTimeout(0, TimeUnit.MILLISECONDS);
        httpClient = httpBuilder.build();
    }

    /**
     * Starts upload of all saved reports.
     */
    public List<Throwable> startUpload() {
        // Keys are collected first, and uploadKeys resolves each key again, skipping any that is
        // no longer found.
        List<String> keys = new ArrayList<>();
        ListUpload listUpload = Report.getListUpload();
        for (int i = 0; i < listUpload.count(); i++) {
            keys.add(listUpload.get(i).getKey());
        }

        return uploadKeys(keys);
    }

    /**
     * Uploads a single item. When forceUpload is set, an item whose step is not 0 is skipped.
     */
    public void uploadSingleItem(final Upload upload, boolean forceUpload) throws Exception {
        // With forceUpload set, only idle items (step 0) are sent. With it cleared, every item is
        // attempted whatever its step.
        if (forceUpload && upload.getStep() != 0)
            return;
        String uploadURL;
        try {
            upload.setStep(1);

            notifyStatusChanged(upload, STATUS_STARTED);

            // An error from an earlier attempt is cleared to code 0 with an empty message, and
            // listeners are told.
            if (upload.getError().getCode() != 0) {
                upload.setError(0, "");
                notifyStatusChanged(upload, STATUS_ERROR);
            }

            if (!User.getCurrent().isLogged()) {
                User.reloadFormCache();
            }
            uploadURL = upload.getPackageApiUrl();
            // With no URL the upload goes back to step 0 and an exception is thrown. The catch
            // below then resets it and notifies STATUS_INIT a second time before rethrowing.
            if (uploadURL.isEmpty())
            {
                upload.setStep(0);
                notifyStatusChanged(upload, STATUS_INIT);
                throw new Exception("Response has no 'url'.");
            } else {
                String upFile = upload.getPackageFullPath();

                // The body has no media type and streams the package file from its stored path.
                RequestBody fileBody = RequestBody.create(null, new java.io.File(upFile));
                fileBody = ProgressHelper.withProgress(fileBody, new ProgressUIListener() {
                    @Override
                    public void onUIProgressStart(long written) {
                        upload.setStep(2);
                        notifyStatusChanged(upload, STATUS_UPLOADING);
                        super.onUIProgressStart(written);
                    }

                    @Override
                    public void onUIProgressChanged(long bytesWritten, long contentLength, float percentage, float progressRate) {
                        // The library reports a fraction from 0 to 1, which is scaled here to a
                        // percentage, so 0.25 becomes 25.
                        percentage = percentage * 100;
                        upload.setPercent(percentage);
                        notifyProgress(upload, percentage);
                    }

                    @Override
                    public void onUIProgressFinish() {
                        // Step 3 is set once the body is fully written, before the server response
                        // is checked. A failing response later resets the step to 0 in the catch.
                        super.onUIProgressFinish();

                        upload.setStep(3);
                        notifyStatusChanged(upload, STATUS_FINISHED);
                    }
                });

                Request request = new Request.Builder()
                        .url(uploadURL)
                        .put(fileBody)
                        .build();
                // A synchronous call that blocks the calling thread until the server responds.
                Response response = httpClient.newCall(request).execute();

                // Any non-2xx status closes the response and throws, so the failure path below
                // runs.
                if (!response.isSuccessful()) {
                    Log.e("OfflineUploader", "response FAIL message: " + response.message() + " ("+ response.code() + ")");
                    response.close();
                    throw new RuntimeException(response.message());
                }
                response.close();
                // Only after a successful response is the stored upload deleted and listeners told
                // it has finished.
                upload.setPercent(100);
                upload.delete();
                notifyUploadFinished(upload);
            }
        } catch (Exception e) {
            Log.e("OfflineUploader", "Exception thrown: "+e.getMessage());
            upload.setStep(0);
            notifyStatusChanged(upload, STATUS_INIT);
            throw e;
        } catch (OutOfMemoryError e) {
            upload.setStep(0);
            notifyStatusChanged(upload, STATUS_INIT);
            throw e;
        }

    }

    /**
     * Uploads run one after another, and a failure on one key does not stop the rest. Each
     * throwable is stored on its upload with code -1 and collected. The returned list is empty
     * when every upload succeeded.
     */
    private List<Throwable> uploadKeys(List<String> keys)
    {
        List<Throwable> exceptions = new ArrayList<>();
        ListUpload listUpload = Report.getListUpload();
        for (int i = 0; i < keys.size(); i++)
        {
            Upload upload = listUpload.getKey(keys.get(i));
            if (upload != null) {
                try {
                    uploadSingleItem(upload, false);
                } catch (Throwable e) {
                    upload.setError(STATUS_ERROR, e.getLocalizedMessage());
                    Log.e("OfflineUploader", "Upload item fail: "+e.getLocalizedMessage());
                    exceptions.add(e);
                    notifyStatusChanged(upload, STATUS_ERROR);
                }
            }
        }
        if (exceptions.size() != 0) {
            Log.e("OfflineUploader", "Execution stop with "+exceptions.size()+" exceptions");
        }
        return exceptions;
    }

    private void notifyUploadFinished(Upload upload) {
        // Entries whose listener has been collected are skipped.
        for (int i = 0; i < uploadProgressListeners.size(); i++) {
            if (uploadProgressListeners.get(i).get() != null)
                uploadProgressListeners.get(i).get().onUploadFinished(upload);
        }
    }

    /**
     * A null upload produces no callbacks.
     */
    private void notifyProgress(Upload upload, float percentage) {
        if (upload != null) {
            for (int i = 0; i < uploadProgressListeners.size(); i++) {
                if (uploadProgressListeners.get(i).get() != null)
                    uploadProgressListeners.get(i).get().onProgress(upload, percentage);
            }
        }
    }
    /**
     * Listeners learn the new state only from the upload itself, so each call comes after the
     * matching setStep.
     */
    private void notifyStatusChanged(Upload upload, int step) {
        for (int i = 0; i < uploadProgressListeners.size(); i++) {
            if (uploadProgressListeners.get(i).get() != null)
                uploadProgressListeners.get(i).get().onStatusChanged(upload);
        }
    }
}
