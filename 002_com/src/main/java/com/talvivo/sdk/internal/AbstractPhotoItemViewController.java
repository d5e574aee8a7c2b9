/*
 * Base controller for the list item view of one photo, holding the photo and an invalid-display
 * flag while subclasses decide validity. The static loader fetches a URL as a bitmap through Glide
 * with the shared no-cache center-crop options and shows it with rounded corners in the given
 * image view.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AbstractPhotoItemViewController {
    protected AbstractPhoto mPhoto;
    protected boolean showIfInvalid = false;

    public AbstractPhotoItemViewController(AbstractPhoto photo) {
        mPhoto = photo;
    }

    public abstract boolean isInvalid();

    public static void loadUrlImageIn(Context context, String url, ImageView imageView, int size) {
        RequestOptions optionsCenterCrop = BitmapLoader.getDefaultNoCacheCenterCrop();
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap();
        requestBuilder.load(url);
        requestBuilder.apply(optionsCenterCrop)
                .into(new SimpleTarget<Bitmap>(size, size) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transitionState) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The 5 dp radius is converted to pixels for the current display density.
                        drawable.setCornerRadius(DimenUtil.dpToPix(context.getResources(), 5));
                        imageView.setImageDrawable(drawable);
                    }
                });
    }
}
