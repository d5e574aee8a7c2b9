/*
 * Runnable that sets the given PhotoScanActivity's butTakePhoto view to VISIBLE each time it runs.
 */
package com.talvivo.sdk.internal;

import android.view.View;

class PhotoButtonShower implements Runnable {
    final PhotoScanActivity activity;

    PhotoButtonShower(PhotoScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.b.butTakePhoto.setVisibility(View.VISIBLE);
    }
}
