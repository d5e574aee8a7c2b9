/*
 * Glide transformation that downsizes any bitmap whose width or height exceeds maxSize, keeping
 * its aspect ratio so that the longer side becomes exactly maxSize. Bitmaps already within the
 * limit are returned unchanged. The requested outWidth and outHeight are ignored.
 */
package com.talvivo.sdk.internal.transformations;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class BigBitmapTransformation extends BitmapTransformation {
    private static final String ID = "BigBitmapTransformation";
    private static final byte[] cacheKeyBytes = ID.getBytes(Key.CHARSET);

    private static final Paint FILTER_PAINT = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    private int maxSize;

    public BigBitmapTransformation(int maxWPable) {
        maxSize = maxWPable;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal regardless of maxSize, and hashCode and the disk cache key
        // are likewise built only from ID.
        return o instanceof BigBitmapTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if(toTransform.getHeight() > maxSize || toTransform.getWidth() > maxSize) {
            int w, h;
            // Portrait example: 1000x3000 with maxSize 1500 gives w = 1000*1500/3000 = 500 and h =
            // 1500. Integer division truncates the result.
            if(toTransform.getWidth() < toTransform.getHeight()) {
                w = toTransform.getWidth() * maxSize / toTransform.getHeight();
                h = maxSize;
            }
            else {
                w = maxSize;
                h = toTransform.getHeight() * maxSize / toTransform.getWidth();
            }

            return TransformationUtils.fitCenter(pool, toTransform, w, h);
        }
        else {
            return toTransform;
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }
}
