/*
 * Runs the signing step for the current report. onCreate checks that ReportProvider holds a
 * report, reads WPParameters, binds the layout and creates the SignatureViewModel. It then
 * subscribes observers to the model's LiveData fields, and these observers drive every visible
 * state change: panels, buttons, date, title, part transitions, the progress dialog and the final
 * hand-off. When the model needs geolocation, SignatureLocationFinder starts only after the
 * location permission is held, and its errors come back through locationErrorObserver. Submitting
 * captures the title block and the signature surface as PNG streams for the model. A non-null URL
 * from the model's finish field opens UploadActivity and closes this screen.
 */
package com.talvivo.sdk.internal;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.talvivo.sdk.AbstractLocationFinder;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPParameters;
import com.talvivo.sdk.WPSignatureLinkOption;
import com.talvivo.sdk.databinding.WprvActivitySignatureBinding;
import com.talvivo.sdk.internal.logic.DateUtils;
import com.talvivo.sdk.internal.models.IPart;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Date;

public class SignatureActivity extends BaseActivity {

    public static final String REPORT = "Report";

    public static final int GOOGLE_API_REQ_CODE = 4583;
    public static final int REQ_LOC_SETTINGS = 4685;
    public static final int REQ_LOCATION_PERMISSION = 4585;

    /**
     * Set first thing in onDestroy; the submission observer and the PDF download callbacks read it
     * so they skip their dialog and error work after teardown.
     */
    private boolean destroyed = false;
    private SignatureViewModel viewModel;
    private WprvActivitySignatureBinding binding;
    private WPParameters parameters;
    private SignatureLocationFinder locationFinder;
    /**
     * Holds the last date emitted by the model's signatureDate; it is stamped on the signature
     * surface only for the length of a submit call.
     */
    private Date signatureDate;

    private ProgressDialog loadingDialog;

    /**
     * Passed to SignatureLocationFinder in onCreate and handles three cases. A SecurityException
     * asks for both location permissions, but only on API 23+; on older systems nothing happens. A
     * ResolvableApiException opens the system settings dialog, whose answer arrives in
     * onActivityResult with REQ_LOC_SETTINGS. Any other error shows a toast and closes the screen.
     */
    private Observer<Throwable> locationErrorObserver = error -> {

        if (error instanceof SecurityException) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, REQ_LOCATION_PERMISSION);
            }
        } else if (error instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) error;
                resolvable.startResolutionForResult(SignatureActivity.this, REQ_LOC_SETTINGS);
            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error.
            }
        } else {

            String errorMessage = null;

            if (error instanceof ApiException) {
                ApiException apiException = (ApiException) error;


                // Looks up a message keyed by the status code, so status 8 looks for the string
                // resource "wprv_signature_gms_error_8". When no such resource exists,
                // getStringResource returns null, isEmpty is true, and the else branch is used
                // instead.
                if (!TextUtils.isEmpty(getStringResource("wprv_signature_gms_error_" + apiException.getStatusCode()))) {
                    errorMessage = getStringResource("wprv_signature_gms_error_" + apiException.getStatusCode());

                } else {
                    // Falls back first to the exception's own localized message and then to the
                    // generic error string.
                    errorMessage = (error != null && !TextUtils.isEmpty(error.getLocalizedMessage()))
                            ? (error.getLocalizedMessage())
                            : (getString(R.string.wprv_global_error));
                }
            } else {
                errorMessage = (error != null && !TextUtils.isEmpty(error.getLocalizedMessage()))
                        ? (error.getLocalizedMessage())
                        : (getString(R.string.wprv_global_error));
            }


            // Location errors other than a missing permission or a resolvable settings problem end
            // the signing step.
            ToastUtil.showLongCenter(SignatureActivity.this, errorMessage);
            finish();
        }

    };


    /**
     * INVISIBLE rather than GONE keeps both panels laid out, so switching between locating and
     * signing does not resize the screen.
     */
    private Observer<Boolean> loadingGeolocObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isLoadingGeoloc) {
            binding.signingContent.setVisibility(isLoadingGeoloc ? View.INVISIBLE : View.VISIBLE);
            binding.locatingContent.setVisibility(isLoadingGeoloc ? View.VISIBLE : View.INVISIBLE);
        }
    };


    private Observer<Boolean> backObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean canBack) {
            getSupportActionBar().setHomeButtonEnabled(canBack);

            binding.toolbar.getChildAt(1).setVisibility(canBack ? View.VISIBLE : View.INVISIBLE);
        }
    };


    /**
     * The erase button and the "sign here" hint are shown in turn, never together: erase once
     * there is something to clear, the hint otherwise.
     */
    private Observer<Boolean> refreshObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean canRefresh) {
            binding.butErase.setVisibility(canRefresh ? View.VISIBLE : View.GONE);
            binding.signHereBlock.setVisibility(canRefresh ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * Besides enabling the submit button, this swaps the dashed border of the signature area
     * between its valid and invalid drawables.
     */
    private Observer<Boolean> validateObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean canValidate) {
            if (canValidate) {
                binding.btnSubmit.setClickable(true);
                binding.btnSubmit.setEnabled(true);
                binding.btnSubmit.setAlpha(1F);
                // Context.getDrawable(int) exists only from API 21, so older devices return before
                // the border changes and keep only the button state.
                if (Build.VERSION.SDK_INT < 21) {
                    return;
                }
                binding.activitySignatureSurfaceLayout.setBackground(getDrawable(R.drawable.wprv_bg_rounded_dash_signature_state_valid));
            } else {
                binding.btnSubmit.setClickable(false);
                binding.btnSubmit.setEnabled(false);
                binding.btnSubmit.setAlpha(0.5F);
                if (Build.VERSION.SDK_INT < 21) {
                    return;
                }
                binding.activitySignatureSurfaceLayout.setBackground(getDrawable(R.drawable.wprv_bg_rounded_dash_signature_state_unvalid));
            }
        }
    };

    private Observer<Throwable> errorObserver = error -> ErrorDisplayer.displayError(this, error);

    /**
     * A null date is ignored, which keeps the earlier date both on screen and in signatureDate.
     */
    private Observer<Date> dateObserver = new Observer<Date>() {
        @Override
        public void onChanged(Date date) {
            if (date != null) {

                String sDate = DateUtils.toSimpleDateTime(date);
                // The formatted date is placed into the wprv_signature_date format string before
                // it is shown.
                sDate = String.format(getString(R.string.wprv_signature_date), sDate);
                signatureDate = date;
                binding.tvDate.setText(sDate);
            }
        }
    };

    private Observer<String> titleObserver = new Observer<String>() {
        @Override
        public void onChanged(String title) {
            if (title != null) {
                binding.tvTitle.setText(title);
            } else {
                binding.tvTitle.setText("");
            }
        }
    };


    /**
     * Reacts when the model moves to another part. A null part is ignored. A part with position
     * above 0 plays a transition. The old signature slides out to the left while animBlock zooms
     * in over it, and the surface is cleared only when the slide ends. A part at position 0 or
     * below clears the surface at once.
     */
    private Observer<IPart> partObserver = new Observer<IPart>() {
        @Override
        public void onChanged(IPart part) {
            if (part != null) {


                if (part.getPosition() > 0) {

                    binding.signHereBlock.setVisibility(View.INVISIBLE);

                    ZoomInAnimation zoomIn = new ZoomInAnimation(true);
                    zoomIn.setAnimationListener(new SimpleAnimListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.animBlock.setVisibility(View.GONE);
                        }
                    });

                    Animation out = new TranslateOutLeftAnimation();

                    out.setAnimationListener(new SimpleAnimListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.signatureSurface.setBackground(null);
                            binding.signatureSurface.reset();
                            binding.signHereBlock.setVisibility(View.VISIBLE);
                        }
                    });

                    binding.signatureSurface.startAnimation(out);
                    // Gives the surface an opaque background during the slide; the end listener
                    // sets it back to null.
                    binding.signatureSurface.setBackgroundColor(Color.WHITE);
                    binding.animBlock.setVisibility(View.VISIBLE);
                    binding.animBlock.startAnimation(zoomIn);

                } else {
                    binding.signatureSurface.reset();
                    binding.signHereBlock.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * A null value changes nothing. True shows a non-cancelable progress dialog, unless the
     * activity is already destroyed. False dismisses it.
     */
    private Observer<Boolean> submissionObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isLoadingSubmission) {
            if (isLoadingSubmission != null) {
                if (isLoadingSubmission && !destroyed) {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setMessage(getString(R.string.wprv_report_edit_loading_report_next_step));
                    loadingDialog.show();
                } else {
                    loadingDialog.dismiss();
                }
            }
        }
    };


    /**
     * A null URL is ignored, so only a real report URL moves the flow on.
     */
    private Observer<String> finishObserver = new Observer<String>() {
        @Override
        public void onChanged(String reportUrl) {
            if (reportUrl != null) {

                Intent intent = UploadActivity.getIntent(
                        SignatureActivity.this,
                        reportUrl,
                        parameters.canUploadInBackground,
                        parameters.mustForceBackgroundUpload
                );
                // FLAG_ACTIVITY_FORWARD_RESULT hands the caller's pending result to
                // UploadActivity. Because this activity finishes right after, the caller then gets
                // its result from the upload screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

                startActivity(intent);
                finish();
            }
        }
    };


    /**
     * getIdentifier returns 0 for an unknown name, and getString(0) throws
     * Resources.NotFoundException, so a missing resource comes back as null.
     */
    private String getStringResource(String name) {
        int resid = getResources().getIdentifier(name, "string", getPackageName());

        try {
            return getString(resid);
        } catch (Exception ex) {
            return null;
        }
    }


    /**
     * Shows a progress dialog, downloads the PDF through PDFUtil, then opens it with the intent
     * from ShareHelper. Both callbacks do nothing once the activity is destroyed, and that
     * includes dismissing the dialog.
     */
    private void openPdf(String title, String url) {

        final ProgressDialog progress = new ProgressDialog(this, R.style.WprvProgressDialog);
        progress.setMessage(getString(R.string.wprv_global_loading));
        progress.show();

        PDFUtil.downloadPDF(this, url, title, new Listener<File>() {
            @Override
            public void onFinish(File file) {
                if (!destroyed) {
                    progress.dismiss();
                    try {
                        startActivity(ShareHelper.getPDFViewIntent(SignatureActivity.this, file));
                    } catch (ActivityNotFoundException e) {
                        ErrorDisplayer.displayError(SignatureActivity.this,
                                getString(R.string.wprv_global_error),
                                getString(R.string.wprv_global_error_no_app_found_to_open)
                        );
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
                if (!destroyed) {
                    progress.dismiss();
                    if (ex != null) {
                        ErrorDisplayer.displayError(SignatureActivity.this,
                                getString(R.string.wprv_global_error),
                                ex.getLocalizedMessage()
                        );
                    } else {
                        // A null exception still gives an error dialog, with an empty message.
                        ErrorDisplayer.displayError(SignatureActivity.this,
                                getString(R.string.wprv_global_error),
                                ""
                        );
                    }
                }
            }
        });
    }

    private void openWebView(String title, String url) {
        startActivity(WebViewActivity.getIntent(this, title, url));
    }

    /**
     * The parameters travel under the "PARAMS" key, which onCreate reads back with
     * getParcelableExtra.
     */
    public static Intent getIntent(Context context, WPParameters parameters) {
        Intent intent = new Intent(context, SignatureActivity.class);
        intent.putExtra("PARAMS", parameters);
        return intent;
    }


    /**
     * Only the location-settings request is handled. -1 is Activity.RESULT_OK, meaning the user
     * accepted the settings change, so the location finder starts again; any other answer closes
     * the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_LOC_SETTINGS) {
            if (resultCode == -1) {
                locationFinder.onCreate(this, this, viewModel);
            } else {
                finish();
            }
        }

    }

    /**
     * The back key does nothing here. The screen is left through the home button or when the flow
     * ends.
     */
    @Override
    public void onBackPressed() {
        // disable back
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no report to sign the screen closes at once; the return keeps the rest of setup
        // from running on missing data.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            return;
        }

        parameters = getIntent().getParcelableExtra("PARAMS");

        binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_signature);
        viewModel = ViewModelProviders.of(this).get(SignatureViewModel.class);

        loadingDialog = new ProgressDialog(this, R.style.WprvProgressDialog);

        binding.tvDate.setDrawingCacheEnabled(true);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.wprv_signature_title);


        // MULTIPLY tints the button's existing background with the active field colour and keeps
        // its shape.
        binding.btnSubmit.getBackground()
                .setColorFilter(this.getResources().getColor(R.color.wprv_fieldActiveColor), PorterDuff.Mode.MULTIPLY);

        // The click follows one of three cases. The surface may be signed, or explicitly marked as
        // not signed through the menu, and both go to the model. Otherwise an alert asks the user
        // to sign. Each submit branch renders the title block and the surface to PNG; the quality
        // argument 80 has no effect for PNG, which is lossless.
        binding.btnSubmit.setOnClickListener(view -> {
            try {
                if (binding.signatureSurface.hasSigned()) {

                    Bitmap bitmap = captureView(binding.titleContainer);
                    Canvas canvas = new Canvas(bitmap);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);

                    Bitmap bitmapSign = captureView(binding.signatureSurface);
                    Canvas canvasSign = new Canvas(bitmapSign);
                    ByteArrayOutputStream streamSign = new ByteArrayOutputStream();
                    bitmapSign.compress(Bitmap.CompressFormat.PNG, 80, streamSign);

                    // The date is set only after both captures, so the PNG streams don't show it.
                    // It stays on the surface just while the model reads getSignatureBitmap and is
                    // cleared straight after.
                    binding.signatureSurface.setDate(signatureDate);

                    viewModel.submitWithSignature(binding.signatureSurface.getSignatureBitmap(), streamSign, stream);
                    binding.signatureSurface.setDate(null);

                } else if (binding.signatureSurface.hasNotSigned()) {

                    Bitmap bitmap = captureView(binding.titleContainer);
                    Canvas canvas = new Canvas(bitmap);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);

                    Bitmap bitmapSign = captureView(binding.signatureSurface);
                    Canvas canvasSign = new Canvas(bitmapSign);
                    ByteArrayOutputStream streamSign = new ByteArrayOutputStream();
                    bitmapSign.compress(Bitmap.CompressFormat.PNG, 80, streamSign);

                    binding.signatureSurface.setDate(signatureDate);

                    viewModel.submitWithoutSignature(binding.signatureSurface.getSignatureBitmap(), streamSign, stream);
                    binding.signatureSurface.setDate(null);

                } else {
                    // alert dialog
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.WprvAlertDialog);
                    alertDialog.setTitle(R.string.wprv_alert_camera_title);
                    alertDialog.setMessage(R.string.wprv_report_edit_sign_error_no_signature);
                    alertDialog.setPositiveButton(R.string.wprv_report_edit_sign_error_no_sign_yes, null);
                    alertDialog.show();
                }

            } catch (Throwable err) {
                ErrorDisplayer.displayError(SignatureActivity.this, err);
            }
        });

        binding.signatureSurface.setListener(viewModel.signatureListener);

        // Clears the drawing in both the view and the model so the two stay in step.
        binding.butErase.setOnClickListener(view -> {
            binding.signatureSurface.reset();
            viewModel.removeSignature();


        });

        binding.butSeeReport.setOnClickListener(view -> startActivity(SummaryActivity.getIntent(SignatureActivity.this)));

        // Without custom signature options, the footer shows the default spannable text; otherwise
        // it shows the caller's footer text.
        if (parameters.signatureOptions == null) {
            binding.tvInfo.setText(CGUSignatureSpannableString.create(SignatureActivity.this));
        } else {
            binding.tvInfo.setText(parameters.signatureOptions.signatureFooterText);
        }

        // Tapping the footer opens the options menu, where the document links and refusal actions
        // are listed.
        binding.tvInfo.setOnClickListener(view -> openOptionsMenu());

        // Starts from an empty signature in the model before observers are attached.
        viewModel.removeSignature();

        // Init geolocFinder
        locationFinder = new SignatureLocationFinder(locationErrorObserver);
        // When the report needs neither a location nor a signature, the model is asked straight
        // away to move to the next part or finish.
        if (!viewModel.isGeolocEnabled() && !viewModel.reportMustHaveSignature()) {
            viewModel.setNextIndexOrFinish();
        }

        // The finder starts only when the permission is already held; otherwise the answer comes
        // to onRequestPermissionsResult.
        if (viewModel.isGeolocEnabled()) {
            if (AbstractLocationFinder.hasLocationPermission(this)) {
                locationFinder.onCreate(this, this, viewModel);
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, REQ_LOCATION_PERMISSION);
            }
        }

        // The observers are bound to this activity's lifecycle, so they stop getting updates once
        // it is destroyed.
        viewModel.isLoadingGeoloc.observe(this, loadingGeolocObserver);
        viewModel.errorEmitter.observe(this, errorObserver);
        viewModel.canBack.observe(this, backObserver);
        viewModel.canValidate.observe(this, validateObserver);
        viewModel.canRefresh.observe(this, refreshObserver);
        viewModel.isLoadingSubmission.observe(this, submissionObserver);
        viewModel.curPart.observe(this, partObserver);
        viewModel.title.observe(this, titleObserver);
        viewModel.finish.observe(this, finishObserver);
        viewModel.signatureDate.observe(this, dateObserver);
    }

    /**
     * Caller-supplied link entries get item ids from 666 upward in list order, and
     * onOptionsItemSelected subtracts 666 to find the entry; the third entry gets id 668 and maps
     * back to index 2. counter always equals i. The two default entries use their string resource
     * ids as item ids.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.wprv_menu_signature, menu);

        if (parameters.signatureOptions != null) {
            int counter = 0;
            for (int i = 0; i < parameters.signatureOptions.signatureMenu.size(); i++) {
                menu.add(0, counter + 666, 100, parameters.signatureOptions.signatureMenu.get(i).getTitle());
                counter++;
            }
        } else {
            menu.add(0, R.string.wprv_signature_alert_settings_tos, 100, getString(R.string.wprv_signature_alert_settings_tos));
            menu.add(0, R.string.wprv_see_data_convention, 100, getString(R.string.wprv_see_data_convention));
        }

        return true;
    }

    @Override
    public void onDestroy() {
        destroyed = true;

        if (locationFinder != null) {
            // Stops the location finder together with the activity.
            locationFinder.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * Only "see report" and home return true here. The refusal, link and default-document branches
     * do their work and then still go through super.onOptionsItemSelected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_see_report) {
            startActivity(SummaryActivity.getIntent(SignatureActivity.this));
            return true;

        } else if (id == R.id.action_do_not_sign ||
                id == R.id.action_can_not_sign) {

            // The surface is cleared before it is marked as refused, so earlier strokes are not
            // kept alongside the mark.
            binding.signatureSurface.reset();
            if (id == R.id.action_do_not_sign) {
                binding.signatureSurface.setDontSign();
            } else if (id == R.id.action_can_not_sign) {
                binding.signatureSurface.setCantSign();
            }

            binding.signHereBlock.setVisibility(View.GONE);

            viewModel.setDoNotOrCanNotSign();
        } else if (parameters.signatureOptions != null &&
                id >= 666 &&
                id < (666 + parameters.signatureOptions.signatureMenu.size())) {

            WPSignatureLinkOption option = parameters.signatureOptions.signatureMenu.get(id - 666);

            // A link that is neither a PDF nor a web page does nothing when chosen.
            if (option.isPDF()) {
                openPdf(option.getTitle(), option.getUrl());
            } else if (option.isWebview()) {
                openWebView(option.getTitle(), option.getUrl());
            }

        } else if (id == R.string.wprv_signature_alert_settings_tos) {
            // The default entries open PDFs whose URLs come from string resources.
            openPdf(getString(R.string.wprv_signature_alert_settings_tos), getString(R.string.wprv_terms_of_service_url));
        } else if (id == R.string.wprv_see_data_convention) {
            openPdf(getString(R.string.wprv_see_data_convention), getString(R.string.wprv_privacy_url));
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQ_LOCATION_PERMISSION) {
            // the request counts as granted only if every requested permission was granted
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            // The finder starts only when both location permissions were part of the request and
            // every result was granted. An empty result array, which means the request was
            // interrupted, counts as denied. A denial shows a toast and closes the screen, because
            // this step cannot go on without a location.
            if (Arrays.asList(permissions).contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    Arrays.asList(permissions).contains(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    granted) {
                locationFinder.onCreate(this, this, viewModel);
            } else {
                ToastUtil.showLongCenter(SignatureActivity.this, getString(R.string.wprv_alert_location_text));
                finish();
            }
        }
    }


    /**
     * Renders the view at its current laid-out size into an ARGB_8888 bitmap, drawing its
     * background first, or plain white when it has none. Bitmap.createBitmap throws for a width or
     * height of 0, so the view has to be laid out before a capture.
     */
    private Bitmap captureView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        android.graphics.drawable.Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);

        return bitmap;
    }
}
