/*
 * Static helpers for damage annotations: they turn a numeric annotation choice into a localized
 * label, compare two IProcessInfos field by field, and paint one DamageOval on a Canvas with a
 * numbered circular badge. drawDamageOval maps the oval's rectangle through the caller's matrix
 * before drawing and divides stroke width, text size and badge sizes by scale. The class keeps no
 * state of its own. The Paint objects, the matrix and the optional Rect belong to the caller, and
 * drawDamageOval changes their stroke width, text size and selection alpha in place.
 */
package com.talvivo.sdk.internal.models;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;

public final class DamageAnnotationUtils {

    /**
     * Maps choices 0 through 5 to their string resources. Any other id, including a negative one,
     * returns null instead of throwing, so callers must be ready for a null label.
     */
    public static String annotationTypeName(Context context, int id) {
        int resId;

        switch (id) {
            case 0:
                resId = R.string.wprv_report_annotation_type_0;
                break;
            case 1:
                resId = R.string.wprv_report_annotation_type_1;
                break;
            case 2:
                resId = R.string.wprv_report_annotation_type_2;
                break;
            case 3:
                resId = R.string.wprv_report_annotation_type_3;
                break;
            case 4:
                resId = R.string.wprv_report_annotation_type_4;
                break;
            case 5:
                resId = R.string.wprv_report_annotation_type_5;
                break;
            default:
                return null;
        }

        return context.getString(resId);
    }

    /**
     * Reads the choice from parameter, which must be non-null, and resolves it as
     * annotationTypeName does, so an out-of-range choice also yields null.
     */
    public static String annotationTypeNameOf(Context context, IProcessInfos parameter) {
        return annotationTypeName(context, parameter.getChoice());
    }

    /**
     * Equal only when index, the four geometry values, description, choice and picture count all
     * match. a's description must be non-null for the equals call, while a null description on b
     * simply compares unequal.
     */
    public static boolean sameProcessInfos(IProcessInfos a, IProcessInfos b) {
        return a.getIndex() == b.getIndex() &&
                a.getLeft() == b.getLeft() &&
                a.getTop() == b.getTop() &&
                a.getWidth() == b.getWidth() &&
                a.getHeight() == b.getHeight() &&
                a.getDescription().equals(b.getDescription()) &&
                b.getChoice() == a.getChoice() &&
                b.getPictureCount() == a.getPictureCount();
    }

    /**
     * Déssine un ovale sur un canvas à l'échelle
     *
     * @param scale Ratio d'échelle de l'ovale
     */
    public static void drawDamageOval(DamageOval oval, Rect textBounds, Canvas canvas, Paint ovalPaint, Paint circleStroke, Paint circleText, Paint backgroundPaint, Paint selectionPaint, Matrix scaleMatrix, float scale, float orientation, int viewOrientation, boolean shouldFill, boolean selected) {
        // These sizes are divided by scale, so with scale 2 the oval stroke is 2, the badge text
        // is 17.5 and the badge gap is 10.
        ovalPaint.setStrokeWidth(4f / scale);
        circleText.setTextSize(35f / scale);
        float circleSize = NoteSurfaceView.INDEX_SIZE / scale;
        float offsetSize = 20f / scale;


        float top = 0;
        float left = 0;

        // A caller may pass a Rect to reuse; with null, a new one is allocated and only lives for
        // this call.
        if (textBounds == null) {
            textBounds = new Rect();
        }
        // The measured text height is used below to shift the label down by half its height, so
        // the number sits vertically centred on the badge centre.
        circleText.getTextBounds(String.valueOf(oval.getIndex() + 1), 0, String.valueOf(oval.getIndex()).length(), textBounds);

        // The rectangle is copied before mapRect so the DamageOval's stored rectangle keeps its
        // original coordinates.
        RectF displayOval = new RectF(oval.getOval());
        scaleMatrix.mapRect(displayOval);

        // A selected oval gets a half-transparent box behind it, then the alpha is set to 255 for
        // the corner brackets.
        if (selected) {
            selectionPaint.setAlpha(128);
            canvas.drawRect(displayOval, selectionPaint);
            selectionPaint.setAlpha(255);
            // The bracket arm length is 10% of the shorter side, so a 200 by 100 box gets arms 10
            // long.
            float delta = Math.min(displayOval.height(), displayOval.width()) * 0.1f;
            // The outer ends sit half the stroke width outside the box so the arms cover the
            // corners of the stroked edge. The inner ends are delta further in.
            float bOutX0 = displayOval.left - selectionPaint.getStrokeWidth() * 0.5f;
            float bOutY0 = displayOval.top - selectionPaint.getStrokeWidth() * 0.5f;
            float bOutX1 = displayOval.right + selectionPaint.getStrokeWidth() * 0.5f;
            float bOutY1 = displayOval.bottom + selectionPaint.getStrokeWidth() * 0.5f;
            float bInX0 = bOutX0 + delta;
            float bInY0 = bOutY0 + delta;
            float bInX1 = bOutX1 - delta;
            float bInY1 = bOutY1 - delta;
            // top left
            canvas.drawLine(displayOval.left, bOutY0, displayOval.left, bInY0, selectionPaint);
            canvas.drawLine(bOutX0, displayOval.top, bInX0, displayOval.top, selectionPaint);
            // bottom left
            canvas.drawLine(displayOval.left, bOutY1, displayOval.left, bInY1, selectionPaint);
            canvas.drawLine(bOutX0, displayOval.bottom, bInX0, displayOval.bottom, selectionPaint);
            // top right
            canvas.drawLine(displayOval.right, bOutY0, displayOval.right, bInY0, selectionPaint);
            canvas.drawLine(bOutX1, displayOval.top, bInX1, displayOval.top, selectionPaint);
            // bottom right
            canvas.drawLine(displayOval.right, bOutY1, displayOval.right, bInY1, selectionPaint);
            canvas.drawLine(bOutX1, displayOval.bottom, bInX1, displayOval.bottom, selectionPaint);
        }

        // The background fill is drawn first so the outline stays on top of it.
        if (shouldFill) canvas.drawOval(displayOval, backgroundPaint);
        canvas.drawOval(displayOval, ovalPaint);
        // With orientation 0 the badge is centred horizontally above the oval. If it does not fit
        // there it goes below, when that fits within the canvas height, and otherwise just inside
        // the top edge. For example, if circleSize works out to 30 and offsetSize to 20, an oval
        // top of 120 puts the badge centre at y 70.
        if (orientation == 0) {
            if (displayOval.top > circleSize + offsetSize)
                top = displayOval.top - circleSize - offsetSize;
            else if (displayOval.bottom < canvas.getHeight() - circleSize - offsetSize)
                top = displayOval.bottom + circleSize + offsetSize;
            else
                top = displayOval.top + circleSize + offsetSize;

            left = displayOval.centerX();

            canvas.drawCircle(left, top, circleSize, circleStroke);
            // This save pairs with the single restore at the end of the method; in this branch no
            // transform is applied between them.
            canvas.save();
            canvas.drawText(String.valueOf(oval.getIndex() + 1), left, top + textBounds.height() * 0.5f, circleText);
        } else if (viewOrientation == 0) {
            if (displayOval.left > circleSize + offsetSize)
                left = displayOval.left - circleSize - offsetSize;
            else if (displayOval.right < canvas.getHeight() - circleSize - offsetSize)
                left = displayOval.right + circleSize + offsetSize;
            else
                left = displayOval.left + circleSize + offsetSize;

            top = displayOval.centerY();


            canvas.drawCircle(left, top, circleSize, circleStroke);
            canvas.save();
            // The canvas rotates about the badge centre, so only the number turns while the circle
            // stays put. With viewOrientation 0 this is minus 90 degrees.
            canvas.rotate(viewOrientation - 90, left, top);
            canvas.drawText(String.valueOf(oval.getIndex() + 1), left, top + textBounds.height() * 0.5f, circleText);
        } else {
            if (displayOval.top > circleSize + offsetSize)
                top = displayOval.top - circleSize - offsetSize;
            else if (displayOval.bottom < canvas.getHeight() - circleSize - offsetSize)
                top = displayOval.bottom + circleSize + offsetSize;
            else
                top = displayOval.top + circleSize + offsetSize;

            left = displayOval.centerX();


            canvas.drawCircle(left, top, circleSize, circleStroke);
            canvas.save();
            canvas.rotate(viewOrientation - 90, left, top);
            canvas.drawText(String.valueOf(oval.getIndex() + 1), left, top + textBounds.height() * 0.5f, circleText);
        }
        // This restore undoes the save of whichever branch ran, which removes any rotation before
        // the caller draws again.
        canvas.restore();
    }
}
