/*
 * Shows a progress screen while one upload, named by the UPLOAD_ID extra, is sent through
 * UploadViewModel, then closes with a result code. onCreate reads the intent flags, wires the
 * buttons, subscribes four observers to the view model's events and starts the send. The failure
 * observer switches the screen to an error state with a retry button. The success and finish
 * observers show a check mark and close the screen after 400 ms. When background work is allowed,
 * the user can confirm in a dialog and leave early, and a WorkManager request is queued so the
 * rest of the upload continues.
 */
package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.WorkManager;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.WPReportUploadWorkKt;
import com.talvivo.sdk.databinding.WprvActivityUploadBinding;

import keyvalue.Keyvalue;

public class UploadActivity extends BaseActivity {
    public final static String LEAVE_AFTER_UPLOAD = "LeaveAfterUpload";
    // result code when the user chose to let the upload go on in background
    public final static int RESULT_BACKGROUND = RESULT_FIRST_USER; //=1

    private WprvActivityUploadBinding binding;
    private UploadViewModel viewModel;
    /**
     * Read from CAN_DO_BACKGROUND and true when the extra is absent; it decides whether the
     * leave-early advice and button are shown in each state and whether finishing queues
     * background work.
     */
    private boolean canDoBackground;
    /**
     * Read from MUST_FORCE_BACKGROUND_UPLOAD and false when absent; when true the layout is hidden
     * and the screen finishes at once.
     */
    private boolean mustForceBackgroundUpload;

    /**
     * Any posted error switches to the error state whatever its type; the Throwable itself is
     * never shown.
     */
    private Observer<Throwable> failedObserver = new Observer<Throwable>() {
        @Override
        public void onChanged(Throwable throwable) {
            showErrorState();
        }
    };

    /**
     * Uses the same three texts and two buttons as showUploadingState but with error strings and
     * colours, and makes the retry button visible.
     */
    private void showErrorState() {
        binding.tvTitle.setText(getString(R.string.wprv_send_title_error));
        binding.tvSubtitle.setText(getString(R.string.wprv_send_subtitle_error));
        binding.tvAdvice.setText(getString(R.string.wprv_send_advice_error));

        binding.tvTitle.setTextColor(getResources().getColor(R.color.wprv_error));
        binding.tvSubtitle.setTextColor(getResources().getColor(R.color.wprv_error));
        binding.tvAdvice.setTextColor(getResources().getColor(R.color.wprv_dark_grey));

        binding.retryButton.setVisibility(View.VISIBLE);
        binding.tvAdvice.setVisibility(canDoBackground ? View.VISIBLE : View.INVISIBLE);
        binding.awaitButton.setVisibility(canDoBackground ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Fires when the send task returns without an error, and null values are skipped. The 400 ms
     * delay lets the check-mark pop-in animation play before the screen closes.
     */
    private Observer<Boolean> successObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (aBoolean != null) {
                binding.imgCheck.setVisibility(View.VISIBLE);
                PopInAnimation popInAnimation = new PopInAnimation(true);
                binding.imgCheck.startAnimation(popInAnimation);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishWithSuccess(); // ok, finish
                    }
                }, 400L);
            }
        }
    };

    private Observer<Float> progressObserver = new Observer<Float>() {
        @Override
        public void onChanged(Float progress) {
            // The percentage is truncated, not rounded: 42.7 sets the bar to 42 and the label to
            // "42%".
            if (progress != null) {
                binding.pbPhotoUpload.setProgress((int) progress.floatValue());
                binding.progressLoadingValue.setText(((int) progress.floatValue()) + "%");
            }
        }
    };

    /**
     * Runs the same check-mark-then-finish sequence as successObserver, but is triggered by the
     * uploader's finished callback for this upload's key.
     */
    private Observer<Boolean> uploadFinishObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (aBoolean != null) {
                binding.imgCheck.setVisibility(View.VISIBLE);
                PopInAnimation popInAnimation = new PopInAnimation(true);
                binding.imgCheck.startAnimation(popInAnimation);

                new Handler().postDelayed(() -> finishWithSuccess(), 400L);
            }
        }
    };

    /**
     * Back is ignored, so the screen closes only through its own buttons or when the upload ends.
     */
    @Override
    public void onBackPressed() {
        // disable back button
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_upload);

        this.viewModel = ViewModelProviders.of(this).get(UploadViewModel.class);

        this.canDoBackground = getIntent().getBooleanExtra("CAN_DO_BACKGROUND", true);
        this.mustForceBackgroundUpload = getIntent().getBooleanExtra("MUST_FORCE_BACKGROUND_UPLOAD", false);
        // finish() does not return from onCreate, so the observers below are still registered and
        // the upload is still started.
        if (mustForceBackgroundUpload) {
            this.binding.activityUploadLayout.setVisibility(View.INVISIBLE);
            finishWithSuccess();
        } else {
            if (canDoBackground) {
                // A view keeps only one click listener, and the confirmation listener set further
                // down replaces this one.
                binding.awaitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishWithSuccess();
                    }
                });
                binding.awaitButton.setVisibility(View.VISIBLE);
                binding.tvAdvice.setVisibility(View.VISIBLE);
            } else {
                binding.awaitButton.setVisibility(View.INVISIBLE);
                binding.tvAdvice.setVisibility(View.INVISIBLE);
            }
        }

        // Observers are bound to this activity's lifecycle and stop receiving events once it is
        // destroyed.
        viewModel.failedEvent.observe(this, failedObserver);
        viewModel.successEvent.observe(this, successObserver);
        viewModel.progress.observe(this, progressObserver);
        viewModel.uploadFinishEvent.observe(this, uploadFinishObserver);

        // Without an UPLOAD_ID there is nothing to send, so the screen reports success straight
        // away.
        if (getIntent().hasExtra("UPLOAD_ID")) {
            viewModel.sendUpload(getIntent().getStringExtra("UPLOAD_ID"));
        } else {
            finishWithSuccess();
        }

        // Retry first resets texts, colours and buttons to the uploading state, then sends the
        // same key again.
        binding.retryButton.setOnClickListener((view) -> {
            if (getIntent().hasExtra("UPLOAD_ID")) {
                showUploadingState();
                viewModel.sendUpload(getIntent().getStringExtra("UPLOAD_ID"));
            } else {
                finishWithSuccess();
            }
        });

        // Leaving early needs confirmation; this button is made visible only when canDoBackground
        // is true.
        binding.awaitButton.setOnClickListener((view) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.WprvAlertDialog);
            builder.setTitle(getString(R.string.wprv_send_wait_button));
            builder.setMessage(getString(R.string.wprv_send_wait_modal_content));
            // Continue leaves with the background result, while the negative button only closes
            // the dialog and keeps the screen open.
            builder.setPositiveButton(getString(R.string.global_continue), (dialog, which) -> {
                cancelDialogAndUploadInBackground(dialog);
            });
            builder.setNegativeButton(getString(R.string.wprv_global_cancel), (dialog, which) -> {
                dialog.cancel();
            });
            // Create the AlertDialog
            AlertDialog dialog = builder.create();
            dialog.show();

        });
    }

    /**
     * Returns RESULT_BACKGROUND instead of RESULT_OK and, unlike finishWithSuccess, does not
     * record RESULT_SUBMITTED in Keyvalue.
     */
    private void cancelDialogAndUploadInBackground(DialogInterface dialog) {
        dialog.cancel();
        // schedules the background upload work
        WorkManager.getInstance().enqueue(WPReportUploadWorkKt.request());
        setResult(RESULT_BACKGROUND);
        finish();
    }

    /**
     * Each success path ends here. finish() only marks the activity to close, so the lines after
     * it still run and queue background work when canDoBackground is true.
     */
    private void finishWithSuccess() {
        Keyvalue.set("W_ANDROID_P_REPORT_RESULT", WPReportActivity.RESULT_SUBMITTED);
        setResult(RESULT_OK);
        finish();
        // schedules the background upload work for what is left to upload
        if (this.canDoBackground) {
            WorkManager.getInstance().enqueue(WPReportUploadWorkKt.request());
        }
    }

    private void showUploadingState() {
        binding.tvTitle.setText(getString(R.string.wprv_send_title));
        binding.tvSubtitle.setText(getString(R.string.wprv_send_subtitle));
        binding.tvAdvice.setText(getString(R.string.wprv_send_advice));

        binding.tvTitle.setTextColor(getResources().getColor(R.color.wprv_black_80));
        binding.tvSubtitle.setTextColor(getResources().getColor(R.color.wprv_black_80));
        binding.tvAdvice.setTextColor(getResources().getColor(R.color.wprv_dark_grey));

        binding.retryButton.setVisibility(View.INVISIBLE);
        binding.tvAdvice.setVisibility(canDoBackground ? View.VISIBLE : View.INVISIBLE);
        binding.awaitButton.setVisibility(canDoBackground ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Puts all three extras that onCreate reads, so CAN_DO_BACKGROUND's default of true only
     * applies to intents built elsewhere.
     */
    public static Intent getIntent(Context context, String uploadKey, boolean canDoBackground, boolean mustForceBackgroundUpload) {
        Intent intent = new Intent(context, UploadActivity.class);
        intent.putExtra("UPLOAD_ID", uploadKey);
        intent.putExtra("CAN_DO_BACKGROUND", canDoBackground);
        intent.putExtra("MUST_FORCE_BACKGROUND_UPLOAD", mustForceBackgroundUpload);
        return intent;
    }
}
