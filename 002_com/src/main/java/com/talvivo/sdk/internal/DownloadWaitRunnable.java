/*
 * Runs on its own thread after a download starts, asking the download result whether it succeeded,
 * then either finishing the import or resetting the import state and showing a network error.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.R;

import brivaren.Struct;

class DownloadWaitRunnable implements Runnable {
    final FleetFullDelegate fleetDelegate;
    final Struct downloadStruct;
    final items.Struct struct;

    DownloadWaitRunnable(FleetFullDelegate fleetDelegate, Struct downloadStruct, items.Struct struct) {
        this.fleetDelegate = fleetDelegate;
        this.downloadStruct = downloadStruct;
        this.struct = struct;
    }

    public void run() {
        if (this.downloadStruct.waits()) {
            fleetDelegate.activity.finishItemImport(this.struct, this.fleetDelegate.download);
        } else {
            // On failure the dialog is closed and importing is cleared so the user can start
            // another import.
            if (fleetDelegate.activity.progressDialog.isShowing()) {
                fleetDelegate.activity.progressDialog.dismiss();
            }
            fleetDelegate.activity.importing = false;
            fleetDelegate.activity.runOnUiThread(() -> ErrorDisplayer.displayError(fleetDelegate.activity, fleetDelegate.activity.getString(R.string.wprv_global_error), fleetDelegate.activity.getString(R.string.wprv_global_error_network)));
        }
    }
}
