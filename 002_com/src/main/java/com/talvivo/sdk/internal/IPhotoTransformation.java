/*
 * Implementations hold the photo's zoom and offset and apply them to a canvas. getTransform and
 * setTransform convert that state to and from a NoteSurfaceTransform measured against the given
 * view rectangle.
 */
package com.talvivo.sdk.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.talvivo.sdk.internal.models.NoteSurfaceTransform;

/**
 * Scale and translation of a photo drawn in a {@linkplain NoteSurfaceView}.
 */
public interface IPhotoTransformation {
    void adjustTranslate(int width, int height);

    void apply(Canvas canvas);

    NoteSurfaceTransform getTransform(Rect rectView);

    void print(Canvas canvas, Paint paint);

    void resetZoom();

    void setTransform(NoteSurfaceTransform transform, Rect rectView);

    void translateBy(float dx, float dy);
}
