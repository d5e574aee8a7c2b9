/*
 * Full-screen activity that scans a barcode with the camera and returns its text to the caller.
 * The caller's field id arrives as an extra and is sent back with the scanned text in a RESULT_OK
 * intent, so the caller can match the value to its field. onStart asks for camera permission when
 * needed and only then starts the scanner, whose results come back through handleResult; onStop
 * releases the camera. Buttons close the screen, switch to a text-recognition scanner that answers
 * the original caller, or toggle the flash.
 */
package com.talvivo.sdk.internal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.zxing.Result;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityVinbarCodeScannerBinding;

import java.util.Arrays;
import java.util.HashMap;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class VINBarCodeScannerActivity extends FullScreenRotatableActivity implements ZXingScannerView.ResultHandler {

    public WprvActivityVinbarCodeScannerBinding layout;

    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    /**
     * Returns the cached view for the id, or looks it up and stores it. A null lookup is stored
     * too, but a null hit counts as a miss, so that lookup is repeated next time.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        // Reports a fixed value of 1 that never changes.
        return new ImmutableLiveData<>(1);
    }

    public final WprvActivityVinbarCodeScannerBinding getLayout() {
        return this.layout;
    }

    public final void setLayout(WprvActivityVinbarCodeScannerBinding layout) {
        this.layout = layout;
    }

    @Override
    public void handleResult(Result result) {
        // A null result, or one whose text is empty (e.g. "" gives hasText false), falls through
        // to the error dialog below and leaves the activity open.
        if(result != null) {
            CharSequence text = result.getText();
            boolean hasText;
            if(text.length() > 0) {
                hasText = true;
            } else {
                hasText = false;
            }

            if(hasText) {
                Intent data = new Intent();
                // The field id is copied from the launching intent, defaulting to -1 when the
                // caller passed none.
                data.putExtra(FIELD_ID, this.getIntent().getLongExtra(FIELD_ID, -1L));
                data.putExtra(RESULT, result.getText());
                this.setResult(Activity.RESULT_OK, data);
                this.finish();
                return;
            }
        }

        ErrorDisplayer.displayError(this, this.getString(R.string.wprv_global_error), this.getString(R.string.wprv_vin_not_found));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before the listeners and updateFlashIcon run, since they
        // all read this.layout.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_vinbar_code_scanner);
        this.layout = (WprvActivityVinbarCodeScannerBinding)contentBinding;

        this.layout.butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VINBarCodeScannerActivity.this.finish();
            }
        });

        this.layout.butVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VINScannerActivity.Companion companion = VINScannerActivity.Companion;
                Activity activity = VINBarCodeScannerActivity.this;
                Intent intent = companion.getIntent(activity, activity.getIntent().getLongExtra(FIELD_ID, -1L));
                // forwards the result of the text scanner to our caller
                intent.setFlags(33554432);
                VINBarCodeScannerActivity.this.startActivity(intent);
                // This activity finishes right after launching the text scanner, and the zero
                // transitions turn off the animation between the two screens.
                VINBarCodeScannerActivity.this.finish();
                VINBarCodeScannerActivity.this.overridePendingTransition(0, 0);
            }
        });

        this.layout.butFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VINBarCodeScannerActivity.this.getLayout().qrScannerView.toggleFlash();
                VINBarCodeScannerActivity.this.updateFlashIcon();
            }
        });
        this.updateFlashIcon();
    }

    @Override
    public void setOrientation(int orientation, boolean animate) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Below API 23 permissions are granted at install time, so the scanner starts directly.
        // Otherwise the answer arrives in onRequestPermissionsResult under this same request code.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 4584);
        } else {
            this.start();
        }

    }

    @Override
    public void onStop() {
        // Stopping the camera here pairs with start running again from onStart, so the camera is
        // reopened each time the screen becomes visible.
        this.layout.qrScannerView.stopCamera();
        super.onStop();
    }

    public final void start() {
        // The handler is set before the camera starts so that decoded barcodes reach handleResult.
        // Every format ZXing supports is accepted.
        this.layout.qrScannerView.setResultHandler(this);
        this.layout.qrScannerView.setFormats(ZXingScannerView.ALL_FORMATS);
        this.layout.qrScannerView.startCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 4584) {
            // The permissions array is searched rather than read at index 0, so the grant is taken
            // from wherever CAMERA appears. A result of -1 means CAMERA was not in the answer.
            int cameraIndex = Arrays.asList(permissions).indexOf(Manifest.permission.CAMERA);
            if(cameraIndex != -1 && grantResults[cameraIndex] == PackageManager.PERMISSION_GRANTED) {
                this.start();
            } else {
                // When shouldShowRequestPermissionRationale is false, the caller gets a
                // CAMERA_PERMISSION_NOT_GIVEN extra with RESULT_CANCELED. Otherwise finish returns
                // the default canceled result with no data.
                if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Intent data = new Intent();
                    data.putExtra("CAMERA_PERMISSION_NOT_GIVEN", true);
                    this.setResult(Activity.RESULT_CANCELED, data);
                }

                this.finish();
            }
        }

    }

    /**
     * Shows the flash button and the on or off drawable that matches the scanner's current flash
     * state. It runs once in onCreate and after every toggle.
     */
    public final void updateFlashIcon() {
        ImageView butFlash = this.layout.butFlash;
        butFlash.setVisibility(View.VISIBLE);

        BarcodeScannerView qrScannerView = this.layout.qrScannerView;
        ImageView flashButton;
        int flashIcon;
        if (qrScannerView.getFlash()) {
            flashButton = this.layout.butFlash;
            flashIcon = R.drawable.wprv_but_flash_on;
        } else {
            flashButton = this.layout.butFlash;
            flashIcon = R.drawable.wprv_but_flash_off;
        }
        flashButton.setImageResource(flashIcon);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the launch intent with the field id, which is later sent back in the result.
         */
        public final Intent getIntent(Context context, long fieldId) {
            Intent intent = new Intent(context, VINBarCodeScannerActivity.class);
            intent.putExtra(FIELD_ID, fieldId);
            return intent;
        }
    }

    /**
     * Extra keys used by both the launch intent and the result intent.
     */
    public static final String FIELD_ID = "FIELD_ID";
    public static final String RESULT = "RESULT";
    public static final Companion Companion = new Companion();
}
