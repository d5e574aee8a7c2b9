/*
 * Runs the upload step of a report submission. It starts an upload through a view model, shows its
 * progress on a bar, and on success or finish shows a check mark and closes. onCreate sets up the
 * layout, reads flags from the launching intent, registers four observers and only then starts the
 * upload. Every normal exit goes through completeSubmission, which stores a submitted result,
 * finishes with RESULT_OK and, when background work is allowed, queues an upload request with
 * WorkManager. On failure a dialog offers a retry, plus either closing as submitted or cancelling,
 * depending on canDoBackground.
 */
package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.WorkManager;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.WPReportUploadWorkKt;
import com.talvivo.sdk.databinding.WprvActivitySaveReportBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.net.UnknownHostException;
import java.util.HashMap;

import keyvalue.Keyvalue;

public final class SaveActivity extends BaseActivity {

    /**
     * Maps resource ids, boxed as Integer keys, to views already looked up. The map is created on
     * first lookup, so clearing before that does nothing.
     */
    private HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * A cache miss falls back to findViewById and stores the result. A null result is also stored,
     * so the next call misses again and repeats the search.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);

        }

        return view;
    }

    public static final Companion Companion = new Companion(null);
    /**
     * The three extra keys are shared by Companion.getIntent, which writes them, and by onCreate
     * and the retry buttons, which read them.
     */
    private static String uploadIdExtra = "UPLOAD_ID";
    private static String forceBackgroundExtra = "MUST_FORCE_BACKGROUND_UPLOAD";
    private static String canDoBackgroundExtra = "CAN_DO_BACKGROUND";
    private WprvActivitySaveReportBinding layout;
    private UploadViewModel viewModel;
    /**
     * Set once in onCreate. It decides whether the background button is shown, which failure
     * dialog appears, and whether completeSubmission queues background work.
     */
    private boolean canDoBackground;

    /**
     * Back presses are ignored, so the screen closes only through completeSubmission or the cancel
     * button in the failure dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding bindings = DataBindingUtil.setContentView(this, R.layout.wprv_activity_save_report);
        this.layout = (WprvActivitySaveReportBinding) bindings;
        ViewModel viewModel = ViewModelProviders.of(this).get(UploadViewModel.class);
        this.viewModel = (UploadViewModel) viewModel;
        // If the extra is absent, background upload counts as allowed.
        this.canDoBackground = this.getIntent().getBooleanExtra(canDoBackgroundExtra, true);
        if (this.canDoBackground) {
            this.layout.uploadBack.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    SaveActivity.this.completeSubmission();
                }
            }));

            this.layout.uploadBack.setVisibility(View.VISIBLE);
        } else {
            this.layout.uploadBack.setVisibility(View.GONE);
        }

        // Observers are attached before sendUpload runs, so no event from the upload is missed.
        this.viewModel.failedEvent.observe((LifecycleOwner) this, this.failureObserver);

        this.viewModel.successEvent.observe((LifecycleOwner) this, this.successObserver);

        this.viewModel.progress.observe((LifecycleOwner) this, this.progressObserver);

        this.viewModel.uploadFinishEvent.observe((LifecycleOwner) this, this.uploadFinishObserver);
        // An intent without an upload id skips the upload and closes at once as submitted.
        if (this.getIntent().hasExtra(uploadIdExtra)) {
            this.viewModel.sendUpload(this.getIntent().getStringExtra(uploadIdExtra));
        } else {
            this.completeSubmission();
        }

    }

    /**
     * The result is written before finish, and finish does not end the method, so the work request
     * is still queued afterwards when background work is allowed.
     */
    private final void completeSubmission() {
        Keyvalue.set("W_ANDROID_P_REPORT_RESULT", WPReportActivity.RESULT_SUBMITTED);
        this.setResult(RESULT_OK);
        this.finish();
        if (this.canDoBackground) {
            WorkManager.getInstance().enqueue(WPReportUploadWorkKt.request());
        }

    }

    /**
     * Builds a dialog that cannot be dismissed. An UnknownHostException gets the offline message,
     * and any other error shows its own message.
     */
    private final Observer<Throwable> failureObserver = new Observer<Throwable>() {
        @Override
        public final void onChanged(final Throwable throwable) {
            String message;
            AlertDialog.Builder builder = null;
            DialogInterface.OnClickListener okListener = null;
            if (SaveActivity.this.canDoBackground) {
                if (throwable instanceof UnknownHostException) {
                    message = SaveActivity.this.getString(R.string.wprv_error_upload_offline);
                } else {
                    message = throwable.getMessage();
                }
                builder = new AlertDialog.Builder(SaveActivity.this, R.style.WprvAlertDialog);
                builder.setTitle(SaveActivity.this.getString(R.string.wprv_global_error));
                builder.setMessage(message);
                // Retry reads the upload id from the intent again and sends the same upload again,
                // so the dialog can repeat for each new failure.
                builder.setPositiveButton(SaveActivity.this.getString(R.string.wprv_global_retry), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        ((UploadViewModel) SaveActivity.this.viewModel).sendUpload(SaveActivity.this.getIntent().getStringExtra(uploadIdExtra));
                    }
                }));
                String negativeBtnLabel = SaveActivity.this.getString(R.string.wprv_report_upload_button);
                // When background work is allowed, the second button closes the screen as
                // submitted, and completeSubmission then queues the work request that takes over
                // the upload.
                okListener = (new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        SaveActivity.this.completeSubmission();
                    }
                });
                builder.setNegativeButton(negativeBtnLabel, (DialogInterface.OnClickListener) okListener);
            } else {
                if (throwable instanceof UnknownHostException) {
                    message = SaveActivity.this.getString(R.string.wprv_error_upload_offline);
                } else {
                    // String.valueOf turns a null message into the text "null".
                    message = String.valueOf(throwable.getMessage());
                }

                builder = new AlertDialog.Builder(SaveActivity.this, R.style.WprvAlertDialog);
                builder.setTitle(SaveActivity.this.getString(R.string.wprv_global_error));
                builder.setMessage(message);
                builder.setPositiveButton(SaveActivity.this.getString(R.string.wprv_global_retry), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        ((UploadViewModel) SaveActivity.this.viewModel).sendUpload(SaveActivity.this.getIntent().getStringExtra(uploadIdExtra));
                    }
                }));
                String negativeBtnLabel = SaveActivity.this.getString(R.string.wprv_global_cancel);
                // Without background work there is nothing to take over the upload, so this path
                // reports RESULT_CANCELED and skips completeSubmission.
                okListener = (new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int which) {
                        SaveActivity.this.setResult(RESULT_CANCELED);
                        SaveActivity.this.finish();
                    }
                });
                builder.setNegativeButton(negativeBtnLabel, (DialogInterface.OnClickListener) okListener);
            }
            AlertDialog dialog = builder.create();
            // Because the dialog cannot be cancelled and back presses are ignored, the user has to
            // choose one of the two buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    };
    /**
     * Any non-null value, true or false, triggers the check mark and completion. Only a null value
     * is skipped.
     */
    private final Observer<Boolean> successObserver = new Observer<Boolean>() {
        @Override
        public final void onChanged(Boolean result) {
            if (result != null) {
                ImageView imgCheck = SaveActivity.this.layout.imgCheck;
                imgCheck.setVisibility(0);
                // The check mark pops in, and completeSubmission runs 400 ms later on the main
                // thread so the animation is seen before the screen closes.
                PopInAnimation anim = new PopInAnimation(true);
                SaveActivity.this.layout.imgCheck.startAnimation(anim);
                (new Handler()).postDelayed((new Runnable() {
                    public final void run() {
                        SaveActivity.this.completeSubmission();
                    }
                }), 400L);
            }

        }
    };
    private final Observer<Float> progressObserver = new Observer<Float>() {
        @Override
        public final void onChanged(Float progress) {
            if (progress != null) {
                ProgressBar pbPhotoUpload = SaveActivity.this.layout.pbPhotoUpload;
                // The float is truncated toward zero, so 42.9 becomes 42.
                pbPhotoUpload.setProgress((int) progress.floatValue());
            }

        }
    };
    /**
     * Responds to a non-null value in the same way as successObserver: check mark, then completion
     * after 400 ms.
     */
    private final Observer<Boolean> uploadFinishObserver = new Observer<Boolean>() {
        @Override
        public final void onChanged(Boolean result) {
            if (result != null) {
                ImageView imgCheck = SaveActivity.this.layout.imgCheck;
                imgCheck.setVisibility(0);
                PopInAnimation anim = new PopInAnimation(true);
                SaveActivity.this.layout.imgCheck.startAnimation(anim);
                (new Handler()).postDelayed((new Runnable() {
                    public final void run() {
                        SaveActivity.this.completeSubmission();
                    }
                }), 400L);
            }

        }
    };

    public static final class Companion {
        /**
         * Packs the upload id and both flags under the shared extra keys. onCreate reads the id
         * and canDoBackground, and the force flag is written only here.
         */
        public final Intent getIntent(Context context, String uploadId, boolean canDoBackground, boolean forceBackground) {
            Intent intent = new Intent(context, SaveActivity.class);
            intent.putExtra(uploadIdExtra, uploadId);
            intent.putExtra(canDoBackgroundExtra, canDoBackground);
            intent.putExtra(forceBackgroundExtra, forceBackground);

            return intent;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored. The static Companion field calls this constructor with
         * null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
