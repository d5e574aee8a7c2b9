/*
 * Builds a two-button alert dialog in the WprvAlertDialog style. The positive button opens the
 * system details screen of the app's own package, and the negative button only closes the dialog.
 */
package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import com.talvivo.sdk.R;

/**
 * Tells that the camera permission was refused for good and offers to open the app's settings.
 */
public class GoToSettingsDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WprvAlertDialog);
        builder.setTitle(R.string.wprv_alert_camera_title);
        builder.setMessage(R.string.wprv_alert_camera_message);
        builder.setPositiveButton(R.string.wprv_alert_location_permissions_go_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The package URI names this app, so settings opens on this app's details page,
                // where its permissions are changed.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().getPackageName(), null)));
            }
        });
        // A null listener: the button just dismisses the dialog.
        builder.setNegativeButton(R.string.wprv_global_cancel, null);
        return builder.create();
    }
}
