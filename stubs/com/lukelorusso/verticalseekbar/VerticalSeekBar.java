package com.lukelorusso.verticalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for com.lukelorusso:verticalseekbar's VerticalSeekBar (not on Maven Central): a vertical bar whose progress
 * (0 at the bottom to 100 at the top) follows a touch or a drag on it, drawn as a filled bar with a thumb.
 */
public class VerticalSeekBar extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Function1<? super Integer, Unit> onProgressChangeListener;
    private int progress = 50;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setOnProgressChangeListener(Function1<? super Integer, Unit> listener) {
        onProgressChangeListener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        if (value != progress && onProgressChangeListener != null) onProgressChangeListener.invoke(value);
        progress = value;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return action == MotionEvent.ACTION_UP;
        int fillHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (fillHeight <= 0) return false;
        int y = Math.round(event.getY()) - getPaddingTop();
        setProgress(y <= 0 ? 100 : y >= fillHeight ? 0 : 100 - y * 100 / fillHeight);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        float y = bottom - (bottom - top) * progress / 100f, width = getWidth() / 4f;
        paint.setStrokeWidth(width);
        paint.setColor(Color.parseColor("#f6f6f6"));
        canvas.drawLine(x, top, x, y, paint);
        paint.setColor(Color.parseColor("#4D88E1"));
        canvas.drawLine(x, y, x, bottom, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, width, paint);
    }
}
