/*
 * Shows a full-screen camera scanner and hands the first decoded barcode or QR text back to the
 * calling activity as its result. Callers build the launch intent with getIntent, optionally
 * carrying a scan field id. onCreate reads the extras, onResume either asks for camera permission
 * or starts the camera and wires the flash and close buttons, and onPause stops the camera again.
 * When ZXing decodes a code, handleResult packs the text with the field id and part position into
 * a RESULT_OK intent and finishes.
 */
package com.talvivo.sdk.internal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityScanBarCodeBinding;

import java.util.Arrays;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanBarCodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    /**
     * Request code that links requestPermissions in onResume to the matching branch in
     * onRequestPermissionsResult.
     */
    public static final int REQ_CAMERA_PERMISSION = 4584;

    //Constants to return data
    public static String BARCODE_RESULT = "BARCODE_RESULT";
    /**
     * Extra keys shared with callers; they read BARCODE_RESULT, SCAN_FIELD_ID and PART_POSITION
     * from the result intent.
     */
    public static String QR_READ = "ResultRead";
    public static String SCAN_FIELD_ID = "SCAN_FIELD_ID";
    public static String PART_POSITION = "PART_POSITION";

    public static Intent getIntent(Context ctx) {
        Intent intent = new Intent(ctx, ScanBarCodeActivity.class);
        return intent;
    }

    /**
     * Stores the id so it comes back unchanged in the result, letting the caller tell which field
     * the scan belongs to.
     */
    public static Intent getIntent(Context ctx, long scanFieldId) {
        Intent intent = new Intent(ctx, ScanBarCodeActivity.class);
        intent.putExtra(SCAN_FIELD_ID, scanFieldId);
        return intent;
    }

    /**
     * Torch state toggled by the flash button; it starts off, matching the off icon.
     */
    private boolean flashOn =  false;;
    private WprvActivityScanBarCodeBinding binding;
    /**
     * -1 is kept only when the launch intent has no extras at all, as with the one-argument
     * getIntent.
     */
    private long scanFieldId = -1;
    private int partPosition = -1;

    @Override
    public void handleResult(Result result) {

        // An 18-character text starting with 'I' loses that first character, so for example "I"
        // plus 17 characters yields the 17 characters alone; every other text is returned as read.
        String qrRead = result.getText();
        if (qrRead.length() == 18 && qrRead.charAt(0) == 'I') {
            qrRead = qrRead.substring(1);
        }
        Intent intent = new Intent();
        intent.putExtra(BARCODE_RESULT, qrRead);
        intent.putExtra(SCAN_FIELD_ID, scanFieldId);
        intent.putExtra(PART_POSITION, partPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window w = this.getWindow();
            w.setStatusBarColor(Color.BLACK);
        }


        binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_scan_bar_code);

        // If a bundle exists but lacks a key, Bundle's getters return 0, so the two-argument
        // getIntent gives partPosition 0 rather than -1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            scanFieldId = bundle.getLong(SCAN_FIELD_ID);
            partPosition = bundle.getInt(PART_POSITION);
        }


        // Loose aspect tolerance lets the scanner accept camera preview sizes whose ratio differs
        // from the view's.
        binding.qrScannerView.setAspectTolerance(0.5f);

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.qrScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQ_CAMERA_PERMISSION:

                // The camera permission is looked up by name rather than assumed to be at index 0;
                // an empty result (-1) falls into the denial branch.
                int indexOfCamera = Arrays.asList(permissions).indexOf(Manifest.permission.CAMERA);
                if (indexOfCamera != -1 && grantResults[indexOfCamera] == PackageManager.PERMISSION_GRANTED) {
                    // Re-inflates the layout after the grant; onResume then runs with the
                    // permission held and starts the camera on this new binding.
                    binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_scan_bar_code);

                    binding.qrScannerView.setAspectTolerance(0.5f);
                } else {
                    // Without the camera the screen has nothing to do, so the user is told why and
                    // the activity closes.
                    ToastUtil.showLongCenter(this, getString(R.string.wprv_alert_camera_message));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Below API 23 permissions are granted at install, so older devices always take the else
        // branch and start the camera directly.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQ_CAMERA_PERMISSION);
        else{
            // Registers again on every resume, so scanning resumes after onPause stopped the
            // camera.
            binding.qrScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
            binding.qrScannerView.setFormats(ZXingScannerView.ALL_FORMATS);
            binding.qrScannerView.startCamera();

            try {
                binding.butFlash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the stored state first so the torch and the icon both follow the
                        // new value.
                        flashOn = !flashOn;
                        binding.qrScannerView.setFlash(flashOn);
                        if (flashOn) {
                            binding.butFlash.setImageDrawable(getResources().getDrawable(R.drawable.wprv_flashlight_on));
                        } else {
                            binding.butFlash.setImageDrawable(getResources().getDrawable(R.drawable.wprv_flashlight_off));

                        }
                    }
                });

            findViewById(R.id.but_close).setOnClickListener((v) -> {
                finish();
            });
            } catch (Exception e) {
                // Any exception while wiring the buttons ends onResume early, before the system UI
                // flags are applied.
                return;
            }

            updateSystemUiVisibility();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Applies the flags again each time focus changes, so fullscreen mode is restored after
        // dialogs or the permission prompt.
        updateSystemUiVisibility();
    }

    protected void updateSystemUiVisibility() {
        // Immersive sticky fullscreen that lays content out behind the status and navigation bars.
        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;

        boolean hasPermanentMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        boolean deviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // Hide the navigation bar unless the device has hardware menu and back keys
        if (!(hasPermanentMenuKey && deviceHasKey)) {
            flags = flags | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        // The flags go on the container view, and are skipped when the current layout has no view
        // with that id.
        if (findViewById(R.id.container) != null) {
            findViewById(R.id.container).setSystemUiVisibility(flags);
        }
    }
}
