/*
 * Ends an import whose full-item fetch failed: on the UI thread it closes the progress dialog,
 * shows the generic error as both title and message, and clears importing so another import can
 * start.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.R;

class ShowFullErrorRunnable implements Runnable {
    final FleetFullDelegate fleetDelegate;

    ShowFullErrorRunnable(FleetFullDelegate fleetDelegate) {
        this.fleetDelegate = fleetDelegate;
    }

    public void run() {
        if (fleetDelegate.activity.progressDialog.isShowing()) {
            fleetDelegate.activity.progressDialog.dismiss();
        }
        ErrorDisplayer.displayError(fleetDelegate.activity, fleetDelegate.activity.getString(R.string.wprv_global_error), fleetDelegate.activity.getString(R.string.wprv_global_error));
        fleetDelegate.activity.importing = false;
    }
}
