/*
 * Takes a bitmap once Glide has loaded it and stores it as a mutable drawable at the callback's
 * position in the shared icon array. It then posts the whole array through the live data, so
 * observers can redraw.
 */
package com.talvivo.sdk;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class BitmapIconTarget extends SimpleTarget<Bitmap> {
    final IconLoadRunnable iconLoadRunnable;

    BitmapIconTarget(IconLoadRunnable iconLoadRunnable) {
        super();
        this.iconLoadRunnable = iconLoadRunnable;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        SparseArray<Drawable> icons = iconLoadRunnable.callback.iconsLiveData.icons;
        // mutate() gives this drawable its own state, so later tinting or alpha changes made
        // through the DrawableCompat wrapper do not leak to other drawables built from the same
        // bitmap.
        icons.put(iconLoadRunnable.callback.position, DrawableCompat.wrap(new BitmapDrawable(iconLoadRunnable.callback.application.getResources(), resource).mutate()));
        // The same SparseArray instance is posted, so observers receive every icon stored so far,
        // not only this one.
        iconLoadRunnable.callback.iconsLiveData.postValue(icons);
    }
}
