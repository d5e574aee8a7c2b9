/*
 * Starts a Glide bitmap request for one icon URL, using the default no-cache options with the
 * callback's default drawable as placeholder. The result goes to a BitmapIconTarget that points
 * back to this runnable and its callback.
 */
package com.talvivo.sdk;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talvivo.sdk.internal.BitmapLoader;

class IconLoadRunnable implements Runnable {
    final ReportIconCallback callback;
    final String url;

    IconLoadRunnable(ReportIconCallback reportIconCallback, String url) {
        this.callback = reportIconCallback;
        this.url = url;
    }

    @Override
    public void run() {
        RequestBuilder<Bitmap> request = Glide.with(callback.application).asBitmap().apply(BitmapLoader.getDefaultNoCache().placeholder(callback.defaultDrawable));
        request.load(url);

        // Glide requires into() to be called on the main thread, which is why ReportIconCallback
        // posts this runnable to the main looper.
        request.into(new BitmapIconTarget(this));
    }
}
