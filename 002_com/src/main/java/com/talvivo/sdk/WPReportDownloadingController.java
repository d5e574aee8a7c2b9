package com.talvivo.sdk;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.talvivo.sdk.internal.ErrorDisplayer;

public class WPReportDownloadingController {

    //region Properties

    private WPReportDownloader downloader;

    private ProgressDialog progressDialog;

    private Context context;

    private Handler handler;

    private WPReportLoadedObserver loadedObserver;

    private boolean hideDialog;

    private WPReportDownloader.ReportPrint currentPrint;

    private LifecycleOwner lifecycleOwner;

    //endregion

    //region Init

    /**
     * Init controller with an activity.
     * @param activity activity context for dialog builder to know where we are.
     * @param observer a callback to receive result from download.
     */
    public WPReportDownloadingController(AppCompatActivity activity, WPReportLoadedObserver observer) {
        this(activity, activity, new WPReportDownloader(), observer);
    }

    /**
     * Init controller with an activity.
     * @param activity activity context for dialog builder to know where we are.
     * @param downloader a shared report downloader, that emit to live datas.
     */
    public WPReportDownloadingController(AppCompatActivity activity, WPReportDownloader downloader, WPReportLoadedObserver observer) {
        this(activity, activity, downloader, observer);
    }

    /**
     * Init controller with an activity.
     * @param context the context for getting resources.
     * @param downloader a shared report downloader, that emit to live datas.
     */
    private WPReportDownloadingController(final Context context, LifecycleOwner owner, WPReportDownloader downloader, WPReportLoadedObserver observer) {
        super();
        this.context = context;
        this.lifecycleOwner = owner;
        this.downloader = downloader;
        this.loadedObserver = observer;
        this.handler = new Handler();

        //Init the progress dialog.
        hideDialog = WPConfig.hideLoadingDialog;

        if (!hideDialog) {
            progressDialog = new ProgressDialog(context, R.style.WprvProgressDialog);
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);

            progressDialog.setProgressNumberFormat(null);
            progressDialog.setCancelable(true);

            progressDialog.setTitle(context.getString(R.string.wprv_report_download_loading));

            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.wprv_global_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    progressDialog.cancel();
                }
            });
            progressDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    //Set the cancel button color.
                    progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.wprv_dark_grey));
                }
            });
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel();
                }
            });
        }

        //Add an observer on the lifecycle for destroying the progress dialog.
        this.lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                //Stop dots animator.
                if (handler != null) {
                    handler.removeCallbacks(dotAnimator);
                }

                //If activity are no longer created, we dismiss the progress dialog in order for the activity to be cleared.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

        //Add observer on the downloader livedata.
        this.downloader.getDownloadProgressLiveData().observe(lifecycleOwner, progressObserver);
        this.downloader.getLoadingStateLiveData().observe(lifecycleOwner, stateObserver);
        this.downloader.getReportDownloadedLiveData().observe(lifecycleOwner, loadedObserver);
        this.downloader.getErrorEmitterLiveData().observe(lifecycleOwner, errorObserver);
    }

    //endregion

    //region Observers

    private int dotCount = 0;

    /**
     * A simple runnable for posting dots next to the progress dialog, to show that we are still
     * alive and that the user needs to be patience.
     */
    private Runnable dotAnimator = new Runnable() {
        @Override
        public void run() {
            //Skip all if the activity's is destroyed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && progressDialog.getOwnerActivity() != null) {
                if (progressDialog.getOwnerActivity().isDestroyed()) { return; }
            }

            //Check if we have to continue.
            if (progressDialog.isShowing() && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                dotCount++;
            } else {
                //Just let us exit without calling again runnable.
                return;
            }

            if (dotCount > 3) { dotCount = 0; }

            String dot = "" + context.getString(R.string.wprv_report_download_loading) + " ";
            for (int i=0; i<dotCount; ++i) {
                dot += ".";
            }

            //Set the progress dialog title
            progressDialog.setTitle(dot);

            handler.postDelayed(this, 500);
        }
    };

    /**
     * Observers are important for getting control over the download of the report.
     */
    private Observer<WPReportDownloader.ReportState> stateObserver = new Observer<WPReportDownloader.ReportState>() {
        @Override
        public void onChanged(WPReportDownloader.ReportState state) {
            if (state == null) { return; }

            switch (state.state) {
                case WPReportDownloader.STATE_PENDING: {
                    //Stop the handler.
                    handler.removeCallbacks(dotAnimator);

                    //Stop the progress dialog.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } break;

                case WPReportDownloader.STATE_LOADING: {
                    //Set current print
                    currentPrint = state.print;

                    //Open the progress dialog
                    if (progressDialog != null) {
                        String dot = "" + context.getString(R.string.wprv_report_download_loading) + " ";
                        progressDialog.setTitle(dot);

                        if (!progressDialog.isShowing()) {
                            progressDialog.show();

                            handler.postDelayed(dotAnimator, 500);
                        }
                    }
                }
            }
        }
    };

    /**
     * Update the progress dialog percentage progression.
     */
    private Observer<Integer> progressObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer progression) {
            if (progression == null) { return; }
            if (progressDialog != null) {
                progressDialog.setIndeterminate(false);
                progressDialog.setProgress(progression);
            }
        }
    };

    /**
     * Observe the error from the observable.
     */
    private Observer<Throwable> errorObserver = new Observer<Throwable>() {
        @Override
        public void onChanged(Throwable throwable) {
            if (throwable != null) {
                onException(throwable);
            }
        }
    };

    /**
     * When an error occurs.
     */
    protected void onException(Throwable throwable) {
        //Phone certification errors are not displayed here.
        if (throwable instanceof WPReportDownloader.PhoneRequiredException) {
            return;
        }

        if (throwable instanceof ActivityNotFoundException) {
            //Error when opening the URL.
            ErrorDisplayer.displayError(context, context.getString(R.string.wprv_global_error), context.getString(R.string.wprv_global_error_no_app_found_to_open));
        } else {
            //Other error.
            ErrorDisplayer.displayError(context, context.getString(R.string.wprv_global_error), throwable.getLocalizedMessage());
        }
    }

    //endregion

    //region Controller

    /**
     * Load a report from a proov report code.
     * @param proovCode the proov report code for downloading.
     */
    public void load(String proovCode) {
        this.load(proovCode, false);
    }

    /**
     * Load a report from a proov report code.
     * @param proovCode the proov report code for downloading.
     * @param replaceIfSameReport passed to {@link WPReportDownloader#load(String, boolean)}.
     */
    public void load(String proovCode, boolean replaceIfSameReport) {
        downloader.load(proovCode, replaceIfSameReport);
    }

    /**
     * Load a template of report associated to an items template.
     * @param templateId the template to load.
     */
    public void loadTemplate(int templateId) {
        downloader.loadTemplate(templateId, -1, true);
    }

    /**
     * Cancel the download task.
     */
    public void cancel() {
        if (currentPrint != null) {
            downloader.cancel(currentPrint);
        }

        if (loadedObserver != null) {
            loadedObserver.onCancel();
        }
    }

    /**
     * Observe errors coming up during download.
     * @return LiveData on error errors.
     */
    public LiveData<Throwable> getErrorEmitterLiveData() {
        return downloader.getErrorEmitterLiveData();
    }

    //endregion
}
