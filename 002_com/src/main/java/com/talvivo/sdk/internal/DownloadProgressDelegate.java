/*
 * Forwards each download progress callback to the UI thread, passing downloaded before total to
 * match DownloadProgressRunnable's constructor order.
 */
package com.talvivo.sdk.internal;

import brivaren.ManagerDelegate;

class DownloadProgressDelegate implements ManagerDelegate {

    final FleetFullDelegate fleetDelegate;

    DownloadProgressDelegate(FleetFullDelegate fleetDelegate) {
        this.fleetDelegate = fleetDelegate;
    }

    public void onDownloadProgress(long total, long downloaded) {
        fleetDelegate.activity.runOnUiThread(new DownloadProgressRunnable(this, downloaded, total));
    }
}
