/*
 * Handles the full-item fetch started by ImportFromFleetActivity.startImport, carrying the user's
 * download choice; errors go to ShowFullErrorRunnable, and success either starts a download or
 * finishes the import.
 */
package com.talvivo.sdk.internal;

import items.FullDelegate;
import items.Struct;

class FleetFullDelegate implements FullDelegate {
    final ImportFromFleetActivity activity;
    final boolean download;

    FleetFullDelegate(ImportFromFleetActivity activity, boolean download) {
        this.activity = activity;
        this.download = download;
    }

    public void onFullError(Exception e) {
        if (!activity.destroyed) {
            activity.runOnUiThread(new ShowFullErrorRunnable(this));
        }
    }


    public void onFullSuccess(final Struct item) {
        if (!activity.destroyed) {
            // A download starts only when requested and the user has not cancelled this item;
            // otherwise finishItemImport handles both the no-download and the cancelled case.
            if (this.download && activity.pendingItemId != item.getId()) {
                brivaren.Struct downloadStruct = item.download(new DownloadProgressDelegate(this));
                (new Thread(new DownloadWaitRunnable(this, downloadStruct, item))).start();
            } else {
                activity.finishItemImport(item, this.download);
            }
        }
    }
}
