package com.talvivo.sdk.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.talvivo.sdk.R;

public class FocusRectView extends View {
    private RectF focusRect;
    private Paint fillPaint;
    private Paint strokePaint;
    private Paint redPaint;
    private Paint greenPaint;
    private float baseRadius;
    private float currentRadius;
    private int alpha = 255;
    private boolean success;

    private ValueAnimator zoomInAnimator;
    private ValueAnimator zoomOutAnimator;
    private ValueAnimator fadeAnimator;

    public FocusRectView(Context context) {
        super(context);
        initialize();
    }

    public FocusRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public FocusRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setColor(Color.RED);
        redPaint.setStrokeWidth(4);
        redPaint.setStyle(Paint.Style.STROKE);

        greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        greenPaint.setColor(Color.GREEN);
        greenPaint.setStrokeWidth(4);
        greenPaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.wprv_focus));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getResources().getColor(R.color.wprv_focus));
        strokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));

        baseRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics());

        zoomInAnimator = ValueAnimator.ofFloat(baseRadius, baseRadius * 1.2f);
        zoomInAnimator.setInterpolator(new AccelerateInterpolator());
        zoomInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        zoomInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                zoomOutAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        zoomInAnimator.setDuration(70);

        zoomOutAnimator = ValueAnimator.ofFloat(baseRadius * 1.2f, baseRadius);
        zoomOutAnimator.setInterpolator(new DecelerateInterpolator());
        zoomOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        zoomOutAnimator.setDuration(70);
        zoomOutAnimator.setInterpolator(new DecelerateInterpolator());

        fadeAnimator = ValueAnimator.ofInt(255, 0);
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                alpha = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        fadeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                focusRect = null;
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void fade() {
        alpha = 255;
        if (zoomInAnimator.isRunning())
            zoomInAnimator.cancel();
        if (zoomOutAnimator.isRunning())
            zoomOutAnimator.cancel();

        fadeAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusRect != null) {
            if (success) {
                strokePaint.setColor(getResources().getColor(R.color.wprv_focus));
                fillPaint.setColor(getResources().getColor(R.color.wprv_focus));
            } else {
                strokePaint.setColor(Color.WHITE);
                fillPaint.setColor(Color.WHITE);
            }
            fillPaint.setAlpha(Math.round(alpha * 0.20f));
            strokePaint.setAlpha(alpha);
            strokePaint.setAlpha(alpha);

            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), currentRadius * 0.7f, fillPaint);
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), currentRadius * 0.75f, strokePaint);
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), currentRadius, strokePaint);
        }
    }

    public void setFocusRect(RectF focusRect) {
        this.focusRect = focusRect;
        success = false;
        currentRadius = 0;
        alpha = 255;

        invalidate();

        if (zoomInAnimator.isRunning())
            zoomInAnimator.cancel();
        if (zoomOutAnimator.isRunning())
            zoomOutAnimator.cancel();
        if (fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
            alpha = 255;
            this.focusRect = focusRect;
        }

        zoomInAnimator.start();
    }

    public void setFocusResult(RectF focusRect, boolean result) {
        if (focusRect.equals(this.focusRect)) {
            if (result) {
                this.success = true;
            } else {
                fade();
            }
            invalidate();
        }
    }
}
