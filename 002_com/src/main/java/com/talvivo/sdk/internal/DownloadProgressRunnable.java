/*
 * Applies one download progress report to the import progress dialog on the UI thread, as a whole
 * percentage.
 */
package com.talvivo.sdk.internal;

class DownloadProgressRunnable implements Runnable {
    final DownloadProgressDelegate progressDelegate;
    final long downloaded;
    final long total;

    DownloadProgressRunnable(DownloadProgressDelegate progressDelegate, long downloaded, long total) {
        this.progressDelegate = progressDelegate;
        this.downloaded = downloaded;
        this.total = total;
    }

    public void run() {
        // Skipped once Cancel has set a pending item id or the activity is destroyed; downloaded
        // 50 of total 200 gives (int) 25.0 = 25.
        if (progressDelegate.fleetDelegate.activity.pendingItemId == -1 && !progressDelegate.fleetDelegate.activity.destroyed) {
            progressDelegate.fleetDelegate.activity.progressDialog.setProgress((int) ((float) this.downloaded / (float) this.total * 100.0F));
        }
    }
}
