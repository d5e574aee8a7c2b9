/*
 * Shows a legacy android.hardware.Camera preview on a SurfaceView and turns single taps into
 * autofocus and metering requests. init must run first: it stores the camera and activity,
 * registers the surface callbacks, creates the gesture detector and starts the preview if the
 * surface already exists. startPreview picks a focus mode and fills previewMatrix, which
 * toFocusRect uses to map tap positions from view pixels into the camera's focus coordinates.
 * Focus progress is reported to a CameraPreviewListener so the caller can draw, update and fade a
 * focus box.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Arrays;

/**
 * Camera preview
 */
public class CameraPreviewSurface extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Holds the edge of the focus box in pixels, converted from 16 dp in init. It is static, so
     * the last initialised instance sets it for all instances.
     */
    private static float focusBoxSize;

    private Activity activity;
    private Camera camera;
    private SurfaceHolder holder;
    private Matrix previewMatrix; //to convert from preview touch to focus event
    private CameraPreviewListener listener; //to listen to preview events
    private GestureDetector gestureDetector;

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        // Returning true claims the touch stream from ACTION_DOWN. Without it, the later events
        // needed to confirm a tap would not reach the detector.
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            try {
                // The tap only acts when the camera supports FOCUS_MODE_AUTO. Any exception in
                // this block is swallowed, and the tap still counts as handled.
                if (camera != null && camera.getParameters() != null &&
                        camera.getParameters().getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    //Visually starting focus
                    final RectF rect = new RectF((int) (e.getX() - 50), (int) (e.getY() - 50), (int) (e.getX() + 50), (int) (e.getY() + 50));
                    if (listener != null) {
                        listener.touchOnRect(rect);
                    }

                    // Cancels any focus cycle still running before the new mode and areas are set.
                    camera.cancelAutoFocus();

                    Rect focusRect = toFocusRect(e.getX(), e.getY(), 1.f);
                    // The metering area is 1.5 times the focus box around the same point. Both
                    // areas get weight 1000, the highest that Camera.Area accepts.
                    Rect meteringRect = toFocusRect(e.getX(), e.getY(), 1.5f);
                    Camera.Parameters params = camera.getParameters();
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

                    // Each area is set only when the device reports room for at least one.
                    if (params.getMaxNumFocusAreas() > 0) {
                        params.setFocusAreas(Arrays.asList(new Camera.Area(focusRect, 1000)));
                    }
                    if (params.getMaxNumMeteringAreas() > 0) {
                        params.setMeteringAreas(Arrays.asList(new Camera.Area(meteringRect, 1000)));
                    }
                    camera.setParameters(params);
                    try {
                        camera.autoFocus(new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                                if (listener != null) {
                                    listener.focusResult(rect, success);
                                    //fade focus rect after a delay
                                    if (success) {
                                        // After a successful focus, the listener is told to fade
                                        // the box 2000 ms later; a failed focus gets no fade call.
                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.timeToFade();
                                            }
                                        }, 2000l);
                                    }
                                }
                            }
                        });
                    } catch (Exception e1) {
                        // If autoFocus throws, the box is reported as failed straight away.
                        if (listener != null) {
                            listener.focusResult(rect, false);
                        }
                    }
                }
            } catch (Exception e1) {
            }
            return true;
        }
    };


    public CameraPreviewSurface(Context context) {
        super(context);
    }

    public CameraPreviewSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreviewSurface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }

    /**
     * Convert touch position x,y to Rect in focus coordinates. Rect is a (focusBoxSize*areaMultiplier)
     * sized square in focus coordinates centered on x,y.
     *
     * @param x              tapped at x
     * @param y              tapped at y
     * @param areaMultiplier can be given to extend the size of area
     * @return Rect in focus coordinates
     */
    private Rect toFocusRect(float x, float y, float areaMultiplier) {
        // Example at density 2: focusBoxSize is 32 px, so with multiplier 1.5 the box is 48 px and
        // half is 24. A tap at x=10 gives 10-24=-14, which is clamped to 0, keeping the square
        // inside the view before it is mapped.
        int boxSize = Float.valueOf((focusBoxSize * areaMultiplier)).intValue();
        int halfBoxSize = boxSize / 2;
        int left = clamp((int) x - halfBoxSize, 0, getWidth() - boxSize);
        int top = clamp((int) y - halfBoxSize, 0, getHeight() - boxSize);

        RectF rectF = new RectF(left, top, left + boxSize, top + boxSize);
        // Turns the view-pixel square into focus coordinates. previewMatrix stays the identity
        // until startPreview has inverted into it.
        previewMatrix.mapRect(rectF);

        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right),
                Math.round(rectF.bottom));
    }

    private void startPreview() {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();

                // Prefers continuous picture focus and falls back to plain auto. If neither is
                // supported, the mode is left unchanged.
                Camera.Parameters parameters = camera.getParameters();
                // autofocus preparation
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                camera.cancelAutoFocus();
                camera.setParameters(parameters);
                // Builds the mapping from focus coordinates, which span -1000 to 1000 on each
                // axis, to view pixels. It rotates 90 degrees, scales 2000 units to the view size,
                // then moves the origin to the view centre. Its inverse goes into previewMatrix to
                // map taps back.
                Matrix m = new Matrix();
                m.postRotate(90);
                m.postScale((float) getWidth() / 2000f, (float) getHeight() / 2000f);
                m.postTranslate((float) getWidth() / 2f, (float) getHeight() / 2f);
                m.invert(previewMatrix);

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while starting the preview closes the hosting activity.
                this.activity.finish();
            }
        }
    }

    public void flipCamera() {
        // Rotates the display by 180 degrees only on two device models matched by Build.MODEL; on
        // every other device nothing changes.
        if (Build.MODEL.equals("Nexus 5X") || Build.MODEL.equals("MID110"))
            camera.setDisplayOrientation(180);
    }

    public void init(Camera camera, Activity activity) {
        this.camera = camera;
        this.activity = activity;
        holder = getHolder();
        holder.addCallback(this);

        // Matrix for converting from preview touch coordinates to focus coordinates
        previewMatrix = new Matrix();
        // Starts the preview at once when the surface is already valid; otherwise surfaceCreated
        // starts it.
        if (holder.getSurface().isValid()) {
            startPreview();
        }

        // Convert hardcoded dp to px
        focusBoxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                16, getResources().getDisplayMetrics());

        gestureDetector = new GestureDetector(getContext(), gestureListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before init there is no detector, so touches are left unhandled.
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }
        return false;
    }

    public void setListener(CameraPreviewListener listener) {
        this.listener = listener;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.holder.getSurface();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Exceptions from stopping the preview are logged rather than thrown.
        try {
            camera.stopPreview();
        } catch (Exception e) {
            Log.e("CameraPreviewSurface", "Error stopping camera preview: " + e.getMessage());
        }
    }

    public interface CameraPreviewListener {
        void touchOnRect(RectF rect);

        void focusResult(RectF rect, boolean result);

        void timeToFade();
    }
}
