/*
 * Wraps a PhotoTransformation and adds a rotation for the photo's orientation. Gesture input and
 * view sizes are remapped into the unrotated frame before being forwarded, while the drawing
 * matrix combines the rotation and two translation offsets with the wrapped transform. The angle
 * and offsets are public fields set by the caller, and any non-zero angle gets the same axis swap.
 */
package com.talvivo.sdk.internal;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.talvivo.sdk.internal.models.NoteSurfaceTransform;

public class PhotoOrientationTransformation implements IPhotoTransformation {

    public PhotoTransformation mTransformation;

    public float mOrientationTx = 0;
    public float mOrientationTy = 0;
    public float mOrientation = 0;

    public float mCenterTranslateTx = 0;
    public float mCenterTranslateTy = 0;

    public PhotoOrientationTransformation(PhotoTransformation transformation) {
        mTransformation = transformation;
    }

    /**
     * With the image turned, the view's width and height are swapped before the inner
     * transformation adjusts.
     */
    @Override
    public void adjustTranslate(int width, int height) {
        if(mOrientation == 0) {
            mTransformation.adjustTranslate(width, height);
        } else {
            mTransformation.adjustTranslate(height, width);
        }
    }

    @Override
    public void apply(Canvas canvas) {
        canvas.concat(canvasMatrix());
    }

    /**
     * Each pre call multiplies on the right, so a point is moved by the center translation first,
     * then by the orientation translation, and rotated last. The wrapped transformation then adds
     * its own steps to the same matrix.
     */
    public Matrix canvasMatrix() {
        Matrix canvasMatrix = new Matrix();
        canvasMatrix.preRotate(mOrientation);
        canvasMatrix.preTranslate(mOrientationTx, mOrientationTy);
        canvasMatrix.preTranslate(mCenterTranslateTx, mCenterTranslateTy);
        mTransformation.canvasMatrix(canvasMatrix);
        return canvasMatrix;
    }

    @Override
    public NoteSurfaceTransform getTransform(Rect imageViewSize) {
        return mTransformation.getTransform(imageViewSize);
    }

    public void onScale(float factor, float focusX, float focusY) {
        if(mOrientation == 0) {
            mTransformation.onScale(factor, focusX, focusY);
        } else {
            // The focus point is remapped to (focusY, -focusX - mOrientationTy). For example, a
            // focus at (100, 40) with mOrientationTy of -300 becomes (40, 200).
            mTransformation.onScale(factor, focusY, (- focusX) - mOrientationTy);
        }
    }

    @Override
    public void print(Canvas canvas, Paint textPaint) {
        // Debug overlay: the inner state is printed first, then the angle and offsets at y 120 and
        // 150.
        mTransformation.print(canvas, textPaint);
        canvas.drawText(
                "Orientation of "+ mOrientation +": {"+ mOrientationTx +";"+ mOrientationTy +"}",
                20f,
                120f,
                textPaint
        );
        canvas.drawText(
                "Center translate: {"+ mCenterTranslateTx +";"+ mCenterTranslateTy +"}",
                20f,
                150f,
                textPaint
        );
    }

    @Override
    public void resetZoom() {
        mTransformation.resetZoom();
        // Only the center offsets are cleared; the angle and the orientation offsets stay.
        mCenterTranslateTx = 0;
        mCenterTranslateTy = 0;
    }

    @Override
    public void setTransform(NoteSurfaceTransform transform, Rect imageViewSize) {
        mTransformation.setTransform(transform, imageViewSize);
    }

    @Override
    public void translateBy(float tx, float ty) {
        if(mOrientation == 0) {
            mTransformation.translateBy(tx, ty);
        } else {
            // A drag of (10, 0) on screen becomes (0, -10) in the unrotated frame.
            mTransformation.translateBy(ty, -tx);
        }
    }
}
