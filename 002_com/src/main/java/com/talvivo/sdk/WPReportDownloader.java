package com.talvivo.sdk;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvivo.sdk.internal.HTTPNativeGo;
import com.talvivo.sdk.internal.SingleLiveEvent;

import items.FullDelegate;

import java.util.ArrayList;
import java.util.List;

import brivaren.ManagerDelegate;

import report.ExistDelegate;
import report.Report;
import report.Struct;

import rn.Rn;

import user.User;

/**
 * WPReportDownloader
 *
 * WPReportDownloader is an helper class to download reports for you.
 */
public class WPReportDownloader {
    //region Class

    public static final int STATE_PENDING = 0;
    public static final int STATE_LOADING = 1;

    //endregion

    //region Properties

    /**
     * When a manager download something, it emit progress notification, from 0 to 100 where:
     * - 0 >> start
     * - 100 >> end
     */
    private MutableLiveData<Integer> downloadProgress;

    /**
     * When an error occurs, it's emitted into this emitter.
     *
     * If error is null, the download stopped without an error to report (for example a cancel).
     */
    private MutableLiveData<Throwable> errorEmitter;

    /**
     * While the download is loading, a state is emitted.
     */
    private MutableLiveData<ReportState> loadingState;

    /**
     * Emits the report once it is fully downloaded.
     */
    private SingleLiveEvent<Struct> reportDownloaded;

    /**
     * List of all canceled print, processes that must not be saved.
     */
    private List<ReportPrint> cancelledPrints;

    //endregion

    //region Init

    /**
     * Simple init of livedata in this class.
     */
    public WPReportDownloader() {
        downloadProgress = new MutableLiveData<>();
        // setValue runs on the calling thread, so the constructor has to be called on the main
        // thread. Progress starts at 0.
        downloadProgress.setValue(STATE_PENDING);

        // A single-event emitter, so an error is handed out once and not replayed to new
        // observers.
        errorEmitter = new SingleLiveEvent<>();

        loadingState = new MutableLiveData<>();

        reportDownloaded = new SingleLiveEvent<>();

        cancelledPrints = new ArrayList<>();
    }

    //endregion

    //region Object

    /**
     * This object contains the state, and some information like the progress message.
     */
    public class ReportState {

        /**
         * Constructor loading state as :
         * - STATE_PENDING
         * - STATE_LOADING
         */
        public int state;

        /**
         * For information only, to show into some text views in order to clarify to the user
         * what's is loading.
         */
        public String title;

        /**
         * Identifies the report being loaded.
         */
        public ReportPrint print;

        public ReportState(int state) {
            this.state = state;
        }

        public ReportState(int state, String title) {
            this(state);
            this.title = title;

            this.print = new ReportPrint(title);
        }

        public ReportState(int state, int templateId) {
            this(state);
            // Placeholder title, because only the template id is known at this point.
            this.title = "...";

            this.print = new ReportPrint(templateId);
        }
    }

    /**
     * An exception thrown when missing phone certification.
     */
    public static class PhoneRequiredException extends Exception {}

    /**
     * Helper class to track download / saving progression.
     */
    public class ReportPrint {
        int templateId;
        String proovCode;

        public ReportPrint(String proovCode) {
            this.proovCode = proovCode;
        }

        public ReportPrint(int templateId) {
            this.templateId = templateId;
        }

        public ReportPrint(Struct report) {
            this.proovCode = report.getProovCode();
            // Narrowed to int so it can be compared with the ids passed to loadTemplate.
            this.templateId = (int)report.getTemplateId();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) { return false; }
            if (obj == this) { return true; }
            if (!(obj instanceof ReportPrint)) { return false; }

            ReportPrint rp = (ReportPrint) obj;

            // Either field can match on its own, so a print built from only a proov code, or only
            // a template id, matches a full print from a Struct that shares that value.
            if (this.proovCode != null && this.proovCode.equals(rp.proovCode)) { return true; }
            // A template id of 0 means unset and never matches by template.
            if (this.templateId != 0 && this.templateId == rp.templateId) { return true; }

            return false;
        }
    }

    //endregion

    //region Observer

    private class ReportFullCallback implements report.FullDelegate {

        //region Properties

        /**
         * -1 to skip the items download, any other value is used as the items id and halves
         * the report download progression.
         */
        private int progressScale;

        //endregion

        //region Init

        /**
         * Init with a progress scale.
         * @param scale -1 for disable, any other value enables the items download.
         */
        public ReportFullCallback(int scale) {
            // Only -1 skips the items phase. Any other value is treated as an items id.
            this.progressScale = scale;
        }

        //endregion

        //region FullCallback

        /**
         * Error from the full download.
         * @param e the error.
         */
        @Override
        public void onReportFullError(Exception e) {
            loadingState.postValue(new ReportState(STATE_PENDING));
            errorEmitter.postValue(e);
        }

        /**
         * Success from a report struct.
         * @param report the report.
         */
        @Override
        public void onReportFullSuccess(Struct report) {
            // A report that arrives after its print was cancelled is dropped here, before any
            // download starts.
            if (isCancelled(new ReportPrint(report))) { return; }
            downloadAndSave(report, this.progressScale);
        }

        //endregion
    }

    //endregion

    //region Item full callback

    /**
     * Callback when collecting informations from the items.
     */
    private class ItemFullCallback implements FullDelegate {

        //region Properties

        /**
         * The report.
         */
        private Struct report;

        //endregion

        //region Init

        public ItemFullCallback(Struct report) {
            this.report = report;
        }

        //endregion

        //region Full delegate

        /**
         * Some error from items.Manager.
         * @param e the exception messing things up.
         */
        @Override
        public void onFullError(Exception e) {
            //Error: Stop loading and emit the error.
            loadingState.postValue(new ReportState(STATE_PENDING));
            errorEmitter.postValue(e);
        }

        /**
         * All items are downloaded, from here continue the download process on report brivaren.
         */
        @Override
        public void onFullSuccess(final items.Struct list) {
            final brivaren.Struct download = list.download(new ManagerDelegate() {

                /**
                 * Download progression posted.
                 *
                 * @param max   the max value for the progression.
                 * @param value the progress so far.
                 */
                @Override
                public void onDownloadProgress(long max, long value) {
                    //Compute the percentage.
                    float p = (float)value / (float)max * 100f;

                    //Divide by two because we have to wait for the two!
                    //But add 50 as it's the half download of pictures only.
                    final int percentage = (int)(p / 2) + 50;

                    if (isCancelled(new ReportPrint(report))) { return; }
                    downloadProgress.postValue(percentage);
                }

            });

            //Launch a download thread
            Thread th = new Thread(new Runnable() {
                @Override
                public void run() {
                    // waits() blocks until the download ends, which is why this runs on its own
                    // thread and posts values instead of setting them.
                    if (download.waits()) {
                        // Checked again after the wait, because a cancel can arrive while the
                        // items download is running.
                        if (isCancelled(new ReportPrint(report))) {
                            //Cancelled: stop loading and emit a null error.
                            loadingState.postValue(new ReportState(STATE_PENDING));
                            errorEmitter.postValue(null);
                            return;
                        }
                        // The item data is merged into the report before it is cached and emitted.
                        report.updateWithItem(list, true, true);
                        onReportReady(report);
                    } else {
                        //Error: Stop loading and emit the error.
                        loadingState.postValue(new ReportState(STATE_PENDING));
                        errorEmitter.postValue(null);
                    }
                }
            });
            th.start();
        }

    }

    //endregion

    //region Report downloader

    /**
     * Check the existance of a report, by it's link.
     * @param link the report link.
     * @return a live pair of the error and whether the report exists.
     */
    public static LiveData<Pair<Exception, Boolean>> checkIfExists(final String link) {
        // Each call returns its own LiveData. Exactly one side of the posted pair is non-null.
        final MutableLiveData<Pair<Exception, Boolean>> result = new MutableLiveData<>();
        // The delegate is set before the request is made.
        Rn.setDelegate(new HTTPNativeGo());
        Report.exist(link, new ExistDelegate() {

            /**
             * Report exist, true or false.
             *
             * @param isExist true if the report exist.
             */
            @Override
            public void reportExist(boolean isExist) {
                result.postValue(Pair.create(null, isExist));
            }

            /**
             * Error from the rn server.
             *
             * @param e exception thrown.
             */
            @Override
            public void reportExistError(Exception e) {
                //Send error.
                result.postValue(Pair.create(e, null));
            }

        });
        return result;
    }

    /**
     * Load a report from it's proov code.
     * @param proovCode the proov code.
     */
    public void load(String proovCode) {
        this.load(proovCode, true);
    }

    /**
     * Load a report from it's proov code.
     * @param proovCode the proov code.
     * @param exitOnDiff if true, the current report is reset only when its proov code differs; if false, it is always reset.
     */
    public void load(String proovCode, boolean exitOnDiff) {
        // The delegate is set before any report request is made.
        Rn.setDelegate(new HTTPNativeGo());
        // Clears an earlier cancel of this code so the new load is not dropped at once.
        // List.remove drops only the first matching entry.
        cancelledPrints.remove(new ReportPrint(proovCode));

        //Check if the current user is phone certified or not.
        if (User.getCurrent().getCellCertified()) {
            loadingState.postValue(new ReportState(STATE_LOADING, proovCode));
            downloadProgress.postValue(0);

            //Reset the current report.
            if (Report.haveCurrent()
                    && Report.getCurrent() != null
                    && (!Report.getCurrent().getProovCode().equals(proovCode)
                        || !exitOnDiff)) {
                WPConfig.reset(true);
            }

            //Launch the request.
            Report.getProovCode(proovCode, new ReportFullCallback(-1));
        } else {
            //Check for phone certified before.
            errorEmitter.postValue(new PhoneRequiredException());
        }
    }

    /**
     * Load a new report from a template.
     * @param templateId the template id to load.
     * @param scale -1 to skip the items download, otherwise the items id to download after the report.
     * @param autoOpen passed to the template request.
     */
    public void loadTemplate(int templateId, int scale, boolean autoOpen) {
        // Clears an earlier cancel of this template so the new load is not dropped at once.
        cancelledPrints.remove(new ReportPrint(templateId));

        //Check if the current user is phone certified or not.
        if (User.getCurrent().getCellCertified()) {
            loadingState.postValue(new ReportState(STATE_LOADING, templateId));

            //Launch the request.
            Report.getFromTemplate(autoOpen, templateId, new ReportFullCallback(scale));
        } else {
            //Check for phone certified before.
            errorEmitter.postValue(new PhoneRequiredException());
        }
    }

    /**
     * This starts the download, once the report was received.
     * @param report the report to save.
     * @param scale -1 to skip the items download, otherwise the items id to download next.
     */
    private void downloadAndSave(final Struct report, final int scale) {
        // Stops here if the print was cancelled before the download begins.
        if (isCancelled(new ReportPrint(report))) { return; }

        final brivaren.Struct download = report.download(new ManagerDelegate() {

            /**
             * Download progression posted.
             *
             * @param max   the max value for the progression.
             * @param value the progress so far.
             */
            @Override
            public void onDownloadProgress(long max, long value) {
                //Compute the percentage.
                float p = (float)value / (float)max * 100f;

                //Check the scale.
                final int percentage = (int)(scale >= 0 ? p / 2 : p);

                // Once a print is cancelled, no more progress is posted for it.
                if (isCancelled(new ReportPrint(report))) { return; }
                downloadProgress.postValue(percentage);
            }

        });

        //Launch a download thread
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                // waits() blocks until the download ends, which is why this runs on its own thread
                // and posts values instead of setting them.
                if (download.waits()) {
                    // Checked again after the wait, because a cancel can arrive while the download
                    // is running. A null error tells observers the load stopped without a failure.
                    if (isCancelled(new ReportPrint(report))) {
                        //Cancelled: stop loading and emit a null error.
                        loadingState.postValue(new ReportState(STATE_PENDING));
                        errorEmitter.postValue(null);
                        return;
                    }

                    //Check if we have to download the items.
                    if (scale != -1) {
                        //Ask the items to this report.
                        final items.Struct struct = new items.Struct();
                        struct.setId(scale);
                        struct.getFull(new ItemFullCallback(report));
                    } else {
                        //Here we need to notify the downloader that the report is now ready to be shown.
                        onReportReady(report);
                    }
                } else {
                    //Error: Stop loading and emit the error.
                    loadingState.postValue(new ReportState(STATE_PENDING));
                    // The download's last error text is wrapped so observers get a non-null error
                    // for a real failure.
                    errorEmitter.postValue(new Exception(download.getLastErrorString()));
                }
            }
        });
        th.start();
    }

    /**
     * When the report if ready, this function is launched.
     * @param report the report.
     */
    private void onReportReady(Struct report) {
        //To ensure that everything is over, we inform the downloader after all download are over.
        downloadProgress.postValue(100);

        //store the report in the cache.
        report.saveTemp();

        //Success
        reportDownloaded.postValue(report);
        // Loading ends last, after the report has been posted.
        loadingState.postValue(new ReportState(STATE_PENDING));
    }

    /**
     * Check if the print was cancelled by the user.
     * @param rp the print.
     * @return true if the print was cancelled, false if we can continue it.
     */
    private boolean isCancelled(ReportPrint rp) {
        // List.contains calls equals on the argument, so the print built from the Struct does the
        // matching against each stored entry.
        return this.cancelledPrints.contains(rp);
    }

    /**
     * When the user ask to cancel, we cancel it here.
     * @param rp the print that cancel the user.
     */
    public void cancel(ReportPrint rp) {
        // Running downloads notice this at their next progress update, and when their wait ends.
        cancelledPrints.add(rp);
    }

    //endregion

    //region Downloader

    /**
     * Get download progression as a liveData
     * @return a live progression on the download.
     */
    public LiveData<Integer> getDownloadProgressLiveData() {
        return downloadProgress;
    }

    /**
     * Get an event emitter for exceptions.
     * @return en error emitter.
     */
    public LiveData<Throwable> getErrorEmitterLiveData() {
        return errorEmitter;
    }

    /**
     * Get loading state, to notify which the user is.
     * @return loading state, for define what we show to the user.
     */
    public LiveData<ReportState> getLoadingStateLiveData() {
        return loadingState;
    }

    /**
     * Returns the event wen a report are fully downloaded.
     * @return a live report to be observed.
     */
    public LiveData<Struct> getReportDownloadedLiveData() {
        return reportDownloaded;
    }

    //endregion
}
