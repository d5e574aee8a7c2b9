/*
 * Turns a LiveData of photos into a LiveData of bitmaps loaded with Glide. Each time the source
 * emits a photo, switchMap swaps in a fresh MutableLiveData. That value starts at null and is set
 * when Glide delivers the image, so observers see null first and then the bitmap. bitmap loads the
 * photo's URL for a given state, and overlay loads its overlay image. Both use BitmapLoader's
 * default no-cache center-crop options at the image's own size.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class Transformation {

    public static LiveData<Bitmap> bitmap(final Context context, final int state, LiveData<AbstractPhoto> photo) {
        return Transformations.switchMap(photo, new Function<AbstractPhoto, LiveData<Bitmap>>() {
            @Override
            public LiveData<Bitmap> apply(AbstractPhoto photo) {
                MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();
                bitmapLiveData.setValue(null);

                // When the photo has no picture in this state, or the context is null, nothing is
                // loaded and the output stays null.
                if (photo.hasPictureInState(state) && context != null) {
                    Transformation.load(context, state, photo, bitmapLiveData);
                }

                return bitmapLiveData;
            }
        });
    }

    public static void load(Context context, int state, AbstractPhoto photo, MutableLiveData<Bitmap> liveData) {
        load(context, photo.getUrlInState(state), liveData);
    }

    /**
     * Only a successful load writes to the LiveData; if the load fails, the LiveData keeps its
     * current value.
     */
    public static void load(Context context, String url, final MutableLiveData<Bitmap> liveData) {
        RequestOptions transformation = BitmapLoader.getDefaultNoCacheCenterCrop();
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context)
                .asBitmap();
        bitmapRequestBuilder.load(url);
        bitmapRequestBuilder
                .apply(transformation)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        liveData.setValue(resource);
                    }
                });
    }

    public static LiveData<Bitmap> overlay(final Context context, LiveData<AbstractPhoto> photo) {
        return Transformations.switchMap(photo, new Function<AbstractPhoto, LiveData<Bitmap>>() {
            @Override
            public LiveData<Bitmap> apply(AbstractPhoto photo) {
                final MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();
                bitmapLiveData.setValue(null);

                // Unlike bitmap, no picture check is made here; only a null context skips loading.
                if (context != null) {
                    RequestOptions transformation = BitmapLoader.getDefaultNoCacheCenterCrop();
                    RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context)
                            .asBitmap();
                    bitmapRequestBuilder.load(photo.getOverlay());
                    bitmapRequestBuilder
                            .apply(transformation)
                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    bitmapLiveData.setValue(resource);
                                }
                            });
                }

                return bitmapLiveData;
            }
        });
    }
}
