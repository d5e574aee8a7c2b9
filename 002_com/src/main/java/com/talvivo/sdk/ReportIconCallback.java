/*
 * Handles the result of looking up one report icon's URL. A non-empty URL schedules an
 * IconLoadRunnable on the main thread to download it. An error or an empty URL instead stores the
 * default drawable in the shared icon array at this callback's position and posts the array.
 */
package com.talvivo.sdk;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import category.Callback;

class ReportIconCallback implements Callback {
    final Application application;
    final int defaultDrawable;
    final WPReportViewModel.ReportIconsLiveData iconsLiveData;
    /**
     * Key into the shared SparseArray; each callback writes only its own slot, so callbacks for
     * different rows can finish in any order.
     */
    final int position;

    ReportIconCallback(WPReportViewModel.ReportIconsLiveData iconsLiveData, Application app, int defaultDrawable, int position) {
        this.iconsLiveData = iconsLiveData;
        this.application = app;
        this.defaultDrawable = defaultDrawable;
        this.position = position;
    }

    @Override
    public void onError(Exception error) {
        @SuppressWarnings("ConstantConditions")
        Drawable drawable = ContextCompat.getDrawable(application, defaultDrawable);
        iconsLiveData.icons.put(position, drawable);
        // postValue is used instead of setValue because this callback may be invoked off the main
        // thread.
        iconsLiveData.postValue(iconsLiveData.icons);
    }

    @Override
    public void onSuccess(String imageUrl) {
        // A null URL and an empty string both fall through to the default drawable.
        if (!TextUtils.isEmpty(imageUrl)) {
            new Handler(application.getMainLooper()).post(new IconLoadRunnable(this, imageUrl));
        } else {
            @SuppressWarnings("ConstantConditions")
            Drawable drawable = ContextCompat.getDrawable(application, defaultDrawable);
            iconsLiveData.icons.put(position, drawable);
            iconsLiveData.postValue(iconsLiveData.icons);
        }
    }
}
