/*
 * Draws a 1 dp horizontal line over the bottom edge of each RecyclerView child whose tag and the
 * next child's tag both equal the same marker string. DRAW_DIVIDER pairs use the divider color and
 * DRAW_DIVIDER_SECONDARY pairs use the secondary color. The lines are drawn in onDrawOver, so they
 * sit on top of the item views, and the last attached child never gets one.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;

public class DividerDecorator extends RecyclerView.ItemDecoration {
    private Paint linePaint;
    private Paint secondaryLinePaint;
    private float dividerInset;

    /**
     * Tags are matched with equals, so a view is marked by setting exactly this string as its tag;
     * these fields are not final, so reassigning one changes what every later draw matches.
     */
    public static String DRAW_DIVIDER = "DrawDivider";
    public static String DRAW_DIVIDER_SECONDARY = "DrawDividerSecondary";

    public DividerDecorator(Context ctx) {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, ctx.getResources().getDisplayMetrics()));
        linePaint.setColor(ctx.getResources().getColor(R.color.wprv_divider));

        secondaryLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryLinePaint.setStyle(Paint.Style.STROKE);
        secondaryLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, ctx.getResources().getDisplayMetrics()));
        secondaryLinePaint.setColor(ctx.getResources().getColor(R.color.wprv_colorSecondary));

        // Converting 0 dp yields 0 px, so each line spans the child's full left-to-right width.
        dividerInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, ctx.getResources().getDisplayMetrics());
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Pairs are taken in attached-child order, and a child followed by one with a
            // different tag gets no line; for example, three children tagged DRAW_DIVIDER,
            // DRAW_DIVIDER, DRAW_DIVIDER_SECONDARY give a line under the first child only.
            if (i < childCount - 1) {
                View view0 = parent.getChildAt(i);
                View view1 = parent.getChildAt(i + 1);
                if (view0.getTag() != null && view0.getTag().equals(DRAW_DIVIDER) && view1.getTag() != null && view1.getTag().equals(DRAW_DIVIDER)) {
                    c.drawLine(view0.getLeft() + dividerInset, view0.getBottom(), view0.getRight() - dividerInset, view0.getBottom(), linePaint);
                } else if (view0.getTag() != null && view0.getTag().equals(DRAW_DIVIDER_SECONDARY) && view1.getTag() != null && view1.getTag().equals(DRAW_DIVIDER_SECONDARY)) {
                    c.drawLine(view0.getLeft() + dividerInset, view0.getBottom(), view0.getRight() - dividerInset, view0.getBottom(), secondaryLinePaint);
                }
            }
        }
    }
}
