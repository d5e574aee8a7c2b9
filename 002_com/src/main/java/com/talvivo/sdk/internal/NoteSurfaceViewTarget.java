package com.talvivo.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Makes it possible to use the Glide library to load the image into the {@link NoteSurfaceView}
 */
public class NoteSurfaceViewTarget extends CustomViewTarget<NoteSurfaceView, Bitmap> {
    public NoteSurfaceViewTarget(NoteSurfaceView view) {
        super(view);
    }

    /**
     * A failed load also blanks any previously shown image.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setBitmap(null);
    }

    /**
     * Glide may reuse or recycle this bitmap once cleared, so the view must drop its reference.
     */
    @Override
    protected void onResourceCleared(Drawable placeholder) {
        view.setBitmap(null);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.setBitmap(resource);
    }
}
