package com.talvivo.sdk.internal;

import android.view.View;

class PhotoButtonShower implements Runnable {
    final PhotoScanActivityUi ui;

    PhotoButtonShower(PhotoScanActivityUi ui) {
        this.ui = ui;
    }

    @Override
    public void run() {
        ui.activity.binding.butTakePhoto.setVisibility(View.VISIBLE);
    }
}
