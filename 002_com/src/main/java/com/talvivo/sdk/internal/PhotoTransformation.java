/*
 * Keeps one android Matrix that zooms and pans a photo drawn on a canvas. onScale scales it around
 * a focus point, keeping the overall scale between 1 and 10. translateBy moves it by the negated
 * deltas. adjustTranslate then moves the result back so the photo stays aligned with the view
 * edges. apply and canvasMatrix put the matrix onto drawing, while getTransform and setTransform
 * turn it into and out of a NoteSurfaceTransform. Every matrix read goes through one shared
 * nine-float buffer.
 */
package com.talvivo.sdk.internal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.talvivo.sdk.internal.models.NoteSurfaceTransform;

/**
 * A class to manage scale and translation of a photo render in a {@linkplain NoteSurfaceView}.
 */
public class PhotoTransformation implements IPhotoTransformation {

    /**
     * Current photo transformation matrix.
     */
    public Matrix mTransfoMatrix;
    /**
     * Only translateBy sets this to true; nothing in this class sets it back, not even resetZoom
     * or setTransform.
     */
    public boolean mHasCustomTransform = false;
    /**
     * Scratch buffer that getMatrixValue fills on every call, so its contents only hold until the
     * next read.
     */
    private final float[] matrixValues = new float[9];
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PhotoTransformation() {
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        mTransfoMatrix = new Matrix();
    }

    /**
     * Copies all nine entries and returns one of them; which must be a Matrix index constant such
     * as MSCALE_X or MTRANS_X.
     */
    private float getMatrixValue(Matrix matrix, int which) {
        matrix.getValues(matrixValues);
        return matrixValues[which];
    }

    @Override
    public void adjustTranslate(int width, int height) {
        // Maps the view-sized rect through the matrix to find where the photo's bounds land on
        // screen. Example: scale 2 with translation (20, 0) in a 100-wide view gives left 20 and
        // right 220.
        RectF displayRect = new RectF(0, 0, width, height);
        mTransfoMatrix.mapRect(displayRect);
        RectF goalRect = new RectF(0, 0, width, height);

        PointF trans = new PointF(0, 0);

        // Horizontal adjustment
        if (displayRect.width() > goalRect.width()) {
            // If we try to go too far to the right
            if (displayRect.left > goalRect.left) {
                // Continuing the example, left 20 > 0 gives trans.x = -20, which puts the left
                // edge back at 0 and the right edge at 200.
                trans.x = goalRect.left - displayRect.left;
            }

            // If we try to go too far to the left
            if (displayRect.right < goalRect.right) {
                trans.x = goalRect.right - displayRect.right;
            }
        } else {
            // A photo no wider than the view has its left edge pinned to 0, which cancels any
            // horizontal pan. Because onScale keeps the scale at 1 or more, this happens at scale
            // 1.
            trans.x = goalRect.left - displayRect.left;
        }

        // Vertical adjustment
        if (displayRect.height() > goalRect.height()) {
            // If we try to go too far upwards
            if (displayRect.top > goalRect.top) {
                trans.y = goalRect.top - displayRect.top;
            }

            // If we try to go too far downwards
            if (displayRect.bottom < goalRect.bottom) {
                trans.y = goalRect.bottom - displayRect.bottom;
            }
        } else {
            trans.y = goalRect.top - displayRect.top;
        }

        // postTranslate works in screen space after the existing scale, so the correction is in
        // view pixels.
        mTransfoMatrix.postTranslate(trans.x, trans.y);
    }

    @Override
    public void apply(Canvas canvas) {
        // concat multiplies the canvas's current matrix by this one, so it must run before the
        // photo is drawn.
        canvas.concat(mTransfoMatrix);
    }

    /**
     * Applies this transform onto a Canvas Matrix.
     *
     * @param canvasMatrix The Canvas Matrix to apply this transform onto, not null.
     */
    public void canvasMatrix(Matrix canvasMatrix) {
        // preConcat gives canvasMatrix × mTransfoMatrix, so the photo transform applies to points
        // first. This matches what apply does to a canvas.
        canvasMatrix.preConcat(mTransfoMatrix);
    }

    public float getScale() {
        // The scale is the length of the matrix's first column (scaleX, skewY), which stays right
        // if a rotation is mixed in. Example: a plain scale of 2 gives sqrt(4 + 0) = 2.
        return (float) Math.sqrt((float) Math.pow(getMatrixValue(mTransfoMatrix, Matrix.MSCALE_X), 2) + (float) Math.pow(getMatrixValue(mTransfoMatrix, Matrix.MSKEW_Y), 2));
    }

    @Override
    public NoteSurfaceTransform getTransform(Rect rectView) {
        // An identity matrix (no zoom or pan) returns null, so callers get null after resetZoom.
        // Otherwise the scale and translation are packed with zeros in the two middle arguments.
        if (!mTransfoMatrix.isIdentity()) {
            float x = getTranslateX();
            float y = getTranslateY();
            return new NoteSurfaceTransform(getScale(), 0, 0, x, y);
        }
        return null;
    }

    public float getTranslateX() {
        return getMatrixValue(mTransfoMatrix, Matrix.MTRANS_X);
    }

    public float getTranslateY() {
        return getMatrixValue(mTransfoMatrix, Matrix.MTRANS_Y);
    }

    public void onScale(float scale, float focusX, float focusY) {
        // Clamps by changing the step rather than the result. Example: current 8 and scale 1.5
        // would reach 12, so scale becomes 10 / 8 = 1.25 and the result is exactly 10. At current
        // 1, a scale of 0.5 becomes 1 / 1, so nothing changes.
        float mScaleFactor = getScale();
        float newScaleFactor = mScaleFactor * scale;

        float maxScaleFactor = 10;

        float minScaleFactor = 1;

        if (newScaleFactor > maxScaleFactor) {
            scale = maxScaleFactor / mScaleFactor;
        }

        if (newScaleFactor < minScaleFactor) {
            scale = minScaleFactor / mScaleFactor;
        }

        mTransfoMatrix.postScale(scale, scale, focusX, focusY);
    }

    @Override
    public void print(Canvas canvas, Paint paint) {
        // Draws a debug line with the scale and translation at (20, 60), using the caller's paint.
        canvas.drawText("Scale focus of " + getScale() + ": {" + getTranslateX() + ";" + getTranslateY() + "}", 20, 60, paint);
    }

    @Override
    public void resetZoom() {
        mTransfoMatrix.reset();
    }

    @Override
    public void setTransform(NoteSurfaceTransform transform, Rect rectView) {
        // Scales about the origin and then translates. The translation entries therefore equal the
        // given values, and getTransform reads back the same numbers.
        mTransfoMatrix.reset();
        mTransfoMatrix.postScale(transform.mScaleFactor, transform.mScaleFactor);
        mTransfoMatrix.postTranslate(transform.mTranslateX, transform.mTranslateY);
    }

    @Override
    public void translateBy(float dx, float dy) {
        // A positive dx moves the content left, so callers pass movement distances rather than
        // finger positions.
        mTransfoMatrix.postTranslate(-dx, -dy);
        mHasCustomTransform = true;
    }
}
