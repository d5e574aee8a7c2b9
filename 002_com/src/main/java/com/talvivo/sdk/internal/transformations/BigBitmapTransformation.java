package com.talvivo.sdk.internal.transformations;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.p.a0.e_2;
import com.bumptech.glide.load.r.d.a0;
import com.bumptech.glide.load.r.d.f_2;

import java.security.MessageDigest;

public class BigBitmapTransformation extends f_2 {
    private static final String ID = "BigBitmapTransformation";
    private static final byte[] cacheKeyBytes = ID.getBytes(g_2.a);

    private static final Paint FILTER_PAINT = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    private int maxSize;

    public BigBitmapTransformation(int maxWPable) {
        maxSize = maxWPable;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BigBitmapTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    protected Bitmap transform(e_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        if(toTransform.getHeight() > maxSize || toTransform.getWidth() > maxSize) {
            int w, h;
            if(toTransform.getWidth() < toTransform.getHeight()) {
                w = toTransform.getWidth() * maxSize / toTransform.getHeight();
                h = maxSize;
            }
            else {
                w = maxSize;
                h = toTransform.getHeight() * maxSize / toTransform.getWidth();
            }

            return a0.d(pool, toTransform, w, h);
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
