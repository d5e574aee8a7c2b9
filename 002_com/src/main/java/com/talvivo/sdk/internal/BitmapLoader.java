/*
 * Builds Glide bitmap requests for photos, either for a given picture state or for the latest one.
 * The LiveData overloads observe a photo under the owner's lifecycle. On each non-null emission
 * that has a picture in the wanted state, they call the AbstractPhoto overload, which loads that
 * state's URL with getDefaultOptions into the target. Failures go to a LoadFailedListener, which
 * defaults to a StdBitmapLoaderFailListener built on the context, and are reported only while the
 * owner is at least STARTED.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.transformations.BigBitmapTransformation;

public class BitmapLoader {

    /**
     * Decodes in RGB_565, which uses two bytes per pixel instead of four, and turns off both disk
     * and memory caches so every request fetches again. The Integer.MIN_VALUE override is Glide's
     * Target.SIZE_ORIGINAL, so the full size is decoded before BigBitmapTransformation receives
     * the limit from GLHelper.getMaximumSize().
     */
    public static RequestOptions getDefaultOptions() {
        return new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .transform(new BigBitmapTransformation(GLHelper.getMaximumSize()))
                .placeholder(R.drawable.wprv_ic_hourglass)
                .error(R.drawable.wprv_ic_broken_image);
    }

    /**
     * Uses the same format and cache settings as getDefaultOptions, but sets no size override,
     * transformation, placeholder or error drawable.
     */
    public static RequestOptions getDefaultNoCache() {
        return new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
    }

    /**
     * Adds center cropping plus the hourglass and broken-image drawables on top of
     * getDefaultNoCache.
     */
    public static RequestOptions getDefaultNoCacheCenterCrop() {
        return getDefaultNoCache().centerCrop()
                .placeholder(R.drawable.wprv_ic_hourglass)
                .error(R.drawable.wprv_ic_broken_image);
    }

    /**
     * Load bitmap in given context. Bitmap requested is the one in the given state
     */
    public static void load(final RequestManager requestManager, final LifecycleOwner owner,
                            final Context context, final int state, final Target<Bitmap> target,
                            LiveData<AbstractPhoto> photo) {
        load(requestManager, owner, context, state, target, photo, new StdBitmapLoaderFailListener(context));
    }

    /**
     * Load bitmap in given context. Bitmap requested is the one in the given state
     */
    public static void load(final RequestManager requestManager, final LifecycleOwner owner,
                            final Context context, final int state, final Target<Bitmap> target,
                            LiveData<AbstractPhoto> photo, final LoadFailedListener listener) {

        // Each call registers one more observer, which stays until the owner is destroyed. Every
        // later emission starts a new request into the same target.
        photo.observe(owner, new Observer<AbstractPhoto>() {
            @Override
            public void onChanged(AbstractPhoto photo) {
                if (photo == null) return;
                if (photo.hasPictureInState(state) && context != null) {
                    load(requestManager, owner, context, photo, state, target, listener);
                }
            }
        });
    }

    /**
     * Load bitmap in given context. Bitmap requested is the one in the given state
     */
    public static void load(final RequestManager requestManager,
                            final LifecycleOwner owner,
                            final Context context,
                            final AbstractPhoto photo,
                            final int state,
                            final Target<Bitmap> target,
                            final LoadFailedListener listener) {
        // Loads the URL for the requested state, and the options are rebuilt on every call.
        RequestBuilder<Bitmap> builder = requestManager.asBitmap().load(photo.getUrlInState(state)).apply(getDefaultOptions());
        builder.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // A failure that arrives after the owner drops below STARTED is not reported, so
                // the listener is never called for a stopped screen.
                if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return false;
                if (listener != null) {
                    // Glide may pass a null exception, so a RuntimeException carrying the global
                    // error string is passed instead, keeping the listener's argument non-null.
                    listener.onLoadFailed(e == null ? new RuntimeException(context.getString(R.string.wprv_global_error)) : e);
                    // Returning false in every branch lets Glide go on to show the error drawable
                    // on the target.
                    return false;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide hand the bitmap to the target as usual.
                return false;
            }
        }).into(target);
    }

    /**
     * Load bitmap in given context. Bitmap requested is the last available one
     */
    public static void loadLast(final RequestManager requestManager, final LifecycleOwner owner,
                                final Context context, final Target<Bitmap> target,
                                LiveData<AbstractPhoto> photo) {
        loadLast(requestManager, owner, context, target, photo, new StdBitmapLoaderFailListener(context));
    }

    /**
     * Load bitmap in given context. Bitmap requested is the last available one
     */
    public static void loadLast(final RequestManager requestManager, final LifecycleOwner owner,
                                final Context context, final Target<Bitmap> target,
                                LiveData<AbstractPhoto> photo, final LoadFailedListener listener) {

        photo.observe(owner, new Observer<AbstractPhoto>() {
            @Override
            public void onChanged(AbstractPhoto photo) {
                if (photo == null) return;
                // State 0 is used when the photo is compared or has no final picture, otherwise
                // state 1. For example, a photo that has a final picture and is not compared loads
                // state 1.
                final int state = (photo.isCompared() || !photo.hasFinalPicture()) ? 0 : 1;
                if (photo.hasPictureInState(state) && context != null) {
                    load(requestManager, owner, context, photo, state, target, listener);
                }
            }
        });
    }

    public interface LoadFailedListener {
        void onLoadFailed(Exception e);
    }
}
