/*
 * Crops a bitmap to a circle for Glide. It takes the largest centred square of the source, draws
 * it as an anti-aliased filled circle into a square ARGB_8888 bitmap, and hands the result back to
 * the bitmap pool. The requested output size is not used, so the result's side always equals the
 * source's shorter side.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CropCircleTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;

    public CropCircleTransformation(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    /**
     * This fixed string is the only input to the disk-cache key, so every instance produces the
     * same key.
     */
    public String getId() {
        return "CropCircleTransformation()";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int minSide = Math.min(source.getWidth(), source.getHeight());

        // This offset centres the square. For example, a 300x200 source gives minSide 200, x = 50
        // and y = 0, so source columns 50 to 249 are drawn.
        int x = (source.getWidth() - minSide) / 2;
        int y = (source.getHeight() - minSide) / 2;

        // A pooled bitmap of the right size is reused when available, and a new one is allocated
        // only otherwise.
        Bitmap bitmap = bitmapPool.get(minSide, minSide, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(minSide, minSide, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP tiling repeats edge pixels rather than tiling, although the circle stays inside
        // the translated square anyway.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The circle's centre and radius are both half the side, so it touches all four edges of
        // the square.
        float r = minSide / 2f;
        canvas.drawCircle(r, r, r, paint);

        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
