/*
 * Wraps the legacy android.hardware.Camera for capture screens. init opens the default camera and
 * configures flash, JPEG quality, zoom and picture and preview sizes for a target aspect ratio.
 * The camera's flash mode, capture state and zoom level are published through LiveData fields. An
 * orientation requested before the camera is open is held in pendingOrientation and applied at the
 * end of init. takePictureTask runs autofocus and then captures, with a fallback capture after
 * five seconds on a one-thread scheduler. init must run before the other calls, since many of them
 * dereference the camera with no null check, and stop releases it.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.talvivo.sdk.internal.exceptions.CameraException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CameraService {
    /**
     * The three flash constants are consecutive because switchFlash cycles through them by adding
     * one and wrapping back to FLASH_AUTO after 2.
     */
    public static final int FLASH_AUTO = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_OFF = 2;

    protected static final String ORIENTATION_LANDSCAPE = "landscape";
    protected static final String ORIENTATION_PORTRAIT = "portrait";
    /**
     * first is a FLASH_* constant; second is false when set by init and true when set by
     * switchFlash.
     */
    public MutableLiveData<Pair<Integer, Boolean>> flashMode = new MutableLiveData<>();
    /**
     * init sets this to false, and takePictureTask unboxes it, so takePictureTask needs init to
     * have run first.
     */
    public MutableLiveData<Boolean> isTakingPicture = new MutableLiveData<>();
    public MutableLiveData<Integer> zoomLevel = new MutableLiveData<>();

    private Camera camera;
    private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    /**
     * Runs the five-second fallback capture of takePictureTask on its own thread.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    private WeakReference<Activity> activityRef;
    /**
     * -1 means nothing is queued; any other value is an orientation that setOrientation received
     * while no camera was open.
     */
    private int pendingOrientation = -1;

    public CameraService() {
        flashMode = new MutableLiveData<>();
        isTakingPicture = new MutableLiveData<>();
        zoomLevel = new MutableLiveData<>();
    }

    /**
     * Keeps every size whose width/height is within 0.05 of ratio and returns the widest; on equal
     * widths the first stays. With ratio 4/3, 1600x1200 (1.333) matches and 1280x720 (1.778) does
     * not. Throws a RuntimeException when nothing matches.
     */
    private Camera.Size findSizeForRatio(List<Camera.Size> sizes, float ratio) {
        Camera.Size retSize = null;
        for (Camera.Size size : sizes) {
            if (Math.abs((double) size.width / size.height - ratio) <= 0.05) {
                if (retSize != null && retSize.width >= size.width) continue;
                retSize = size;
            }
        }
        if (retSize == null) {
            throw new RuntimeException("Desired ratio not found");
        }
        return retSize;
    }

    /**
     * Maps the current exposure compensation onto 0..100. With min -12, max 12 and current 0: 12 /
     * 24 = 0.5, returned as 50. If min equals max the float division is 0/0, which is NaN, and
     * Math.round turns it into 0.
     */
    public int getBrightness() {
        if (camera != null) {
            final Camera.Parameters parameters = camera.getParameters();
            int normalization = parameters.getMaxExposureCompensation() - parameters.getMinExposureCompensation();
            int currentExposure = parameters.getExposureCompensation() - parameters.getMinExposureCompensation();
            float ratio = (float) currentExposure / normalization;
            return Math.round(ratio * 100);
        }
        return 0;
    }

    /**
     * Mutates and returns the same Parameters object, so the caller still has to pass it to
     * setParameters. A missing ratio makes findSizeForRatio throw, and init turns that into
     * CameraException.
     */
    protected Camera.Parameters getCameraOrientationParameters(Camera.Parameters parameters, int rotation, float desiredRatio) {
        Camera.Size sizePicture;
        Camera.Size sizePreview;

        sizePicture = findSizeForRatio(parameters.getSupportedPictureSizes(), desiredRatio);
        sizePreview = findSizeForRatio(parameters.getSupportedPreviewSizes(), desiredRatio);

        if (sizePicture != null) {
            parameters.setPictureSize(sizePicture.width, sizePicture.height);
        }
        if (sizePreview != null) {
            parameters.setPreviewSize(sizePreview.width, sizePreview.height);
        }
        if (camera != null) {
            // Display orientation is fixed at 90 whatever rotation is; only the "rotation" and
            // "orientation" parameters depend on the configuration value (1 portrait, 2
            // landscape).
            camera.setDisplayOrientation(90);
            if (rotation == Configuration.ORIENTATION_PORTRAIT) {
                parameters.set("rotation", "90");
                parameters.set("orientation", ORIENTATION_PORTRAIT);
            } else if (rotation == Configuration.ORIENTATION_LANDSCAPE) {
                parameters.set("rotation", "0");
                parameters.set("orientation", ORIENTATION_LANDSCAPE);
            }
        }
        return parameters;
    }

    /**
     * Always reads camera id 0 and returns the sensor orientation in quarter turns, so 90 degrees
     * gives 1 and 270 gives 3.
     */
    public int getCameraRotation() {
        Camera.getCameraInfo(0, cameraInfo);
        return cameraInfo.orientation / 90;
    }

    public int getPictureFormat() {
        return camera.getParameters().getPictureFormat();
    }

    public int getPictureHeight() {
        return camera.getParameters().getPictureSize().height;
    }

    public int getPictureWidth() {
        return camera.getParameters().getPictureSize().width;
    }

    public int getPreviewFormat() {
        return camera.getParameters().getPreviewFormat();
    }

    public int getPreviewHeight() {
        return camera.getParameters().getPreviewSize().height;
    }

    public int getPreviewWidth() {
        return camera.getParameters().getPreviewSize().width;
    }

    /**
     * Uses a 4:3 target ratio.
     */
    public void init(final Activity activity) {
        activityRef = new WeakReference<>(activity);
        init(activity, 4f / 3f);
    }

    public void init(final Activity activity, final float desiredRatio) {
        // CameraException leaves this method without a throws clause
        try {
            activityRef = new WeakReference<>(activity);
            this.isTakingPicture.setValue(false);

            // If open throws, camera is still null at that point, so the check below raises
            // CameraException.
            try {
                this.camera = Camera.open();
            } catch (Exception e) {
                if (camera != null) {
                    camera.release();
                    camera = Camera.open();
                }
            }
            if (camera == null) {
                throw new CameraException();
            }

            try {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters == null) {
                    throw new CameraException();
                }

                // Auto flash is used only when the device lists it; otherwise the LiveData reports
                // FLASH_OFF without changing the camera's flash mode.
                if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_AUTO)) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    flashMode.setValue(Pair.create(CameraService.FLASH_AUTO, false));
                } else {
                    flashMode.setValue(Pair.create(CameraService.FLASH_OFF, false));
                }
                parameters.setJpegQuality(50);
                zoomLevel.setValue(parameters.getZoom());

                this.camera.setParameters(getCameraOrientationParameters(parameters, activity.getResources().getConfiguration().orientation, desiredRatio));

                // Applies an orientation queued by setOrientation before the camera existed, after
                // the base parameters are committed so they are not overwritten.
                if (pendingOrientation != -1) {
                    setOrientation(pendingOrientation);
                    pendingOrientation = -1;
                }
            } catch (Exception e) {
                throw new CameraException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isFlashSupported() {
        // Camera.Parameters.getFlashMode returns null on devices without flash support.
        return this.camera.getParameters().getFlashMode() != null;
    }

    public boolean isZoomSupported() {
        return camera.getParameters().isZoomSupported();
    }

    public void restartPreview() {
        camera.startPreview();
    }

    /**
     * Inverse of getBrightness: with min -12, max 12 and brightness 50, round(24 * 0.5) = 12, so
     * the exposure becomes -12 + 12 = 0. Does nothing while no camera is open.
     */
    public void setBrightness(int brightness) {
        if (camera != null) {
            final Camera.Parameters parameters = camera.getParameters();
            int normalBrightness = Math.round((parameters.getMaxExposureCompensation() - parameters.getMinExposureCompensation()) * ((float) brightness / 100));
            int newExposure = parameters.getMinExposureCompensation() + normalBrightness;
            parameters.setExposureCompensation(newExposure);
            camera.setParameters(parameters);
        }
    }

    public void setCameraDisplayOrientationASLandscape() {
        camera.setDisplayOrientation(0);
    }

    /**
     * Uses the same codes as Configuration orientations: 1 for portrait, 2 for landscape, and any
     * other value only re-commits the current parameters. Without a camera the value is queued for
     * init. Failures are logged, not thrown.
     */
    public void setOrientation(int orientation) {
        try {
            if (camera != null) {
                Log.e("CameraService", "SET ORIENTATION " + orientation);
                final Camera.Parameters parameters = camera.getParameters();
                if (orientation == 1) {
                    parameters.set("rotation", "90");
                    parameters.set("orientation", ORIENTATION_PORTRAIT);
                } else if (orientation == 2) {
                    parameters.set("rotation", "0");
                    parameters.set("orientation", ORIENTATION_LANDSCAPE);
                }
                camera.setParameters(parameters);
            } else {
                pendingOrientation = orientation;
            }
        } catch (Exception e) {
            Log.e("CameraService", e.getLocalizedMessage());
        }
    }

    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        this.camera.setPreviewCallback(previewCallback);
    }

    /**
     * getZoomRatios holds ratios in hundredths, so the first index whose ratio is at least
     * zoomRatio * 100 is chosen. With ratios 100, 110, 120 and zoomRatio 1.15 the target is 115
     * and the level is 2. If the request is above every ratio, level stays -1 and nothing changes.
     */
    public void setZoom(float zoomRatio) {
        if (camera == null || !camera.getParameters().isZoomSupported()) return;

        final Camera.Parameters parameters = camera.getParameters();
        List<Integer> ratios = parameters.getZoomRatios();
        int level = -1;
        for (int i = 0; i < ratios.size(); i++) {
            int ratio = ratios.get(i);
            if (ratio >= zoomRatio * 100) {
                level = i;
                break;
            }
        }
        if (level >= 0) {
            parameters.setZoom(level);
            camera.setParameters(parameters);
            zoomLevel.setValue(level);
        }
    }

    /**
     * Hands over the open camera and the activity from the weak reference, which is null if the
     * activity has been collected.
     */
    public void startPreview(CameraPreviewSurface cameraPreviewSurface) {
        cameraPreviewSurface.init(camera, activityRef.get());
    }

    /**
     * Clears the preview callback before release, and nulls the field so the null-checking methods
     * become no-ops and setOrientation queues again until the next init.
     */
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * Cycles AUTO, ON, OFF, back to AUTO, starting from the LiveData value set by init. Needs the
     * activity to still be reachable through activityRef, and does nothing if the device lacks a
     * flash.
     */
    protected void switchFlash() {
        if (camera != null) {
            final Activity activity = activityRef.get();
            if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                Camera.Parameters params = camera.getParameters();

                int currentFlash = flashMode.getValue().first;
                int newFlash = currentFlash + 1;
                if (newFlash > 2) {
                    newFlash = FLASH_AUTO;
                }

                switch (newFlash) {
                    case FLASH_AUTO:
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                        break;
                    case FLASH_ON:
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                        break;
                    case FLASH_OFF:
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        break;
                }
                camera.setParameters(params);
                flashMode.setValue(Pair.create(newFlash, true));
                params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
            }
        }
    }

    /**
     * Returns a task that this call does not complete when a capture is already in progress or no
     * camera is open. The result arrives either from the autofocus callback or, after five
     * seconds, from the scheduled fallback, whichever runs first.
     */
    public Task<ByteArrayWrapper> takePictureTask() {
        final TaskCompletionSource<ByteArrayWrapper> completion = new TaskCompletionSource<>();
        if (!isTakingPicture.getValue()) {
            isTakingPicture.setValue(true);
            if (this.camera != null) {
                final Camera.PictureCallback callback = (data, camera) -> {
                    isTakingPicture.setValue(false);
                    completion.setResult(new ByteArrayWrapper(data));
                };

                // Runs on the scheduler thread, so it updates isTakingPicture with postValue
                // rather than setValue.
                final ScheduledFuture timeout = scheduler.schedule(new Runnable() {
                    /*
                     * photo if auto focus did not complete in time
                     */
                    @Override
                    public void run() {
                        try {
                            camera.takePicture(null, null, callback);
                        } catch (Exception e) {
                            isTakingPicture.postValue(false);
                            completion.trySetException(e);
                            return;
                        }
                        try {
                            camera.cancelAutoFocus();
                        } catch (Exception e) {
                            Log.e("CameraService", e.getLocalizedMessage());
                            e.printStackTrace();
                        }
                    }}, 5, TimeUnit.SECONDS);

                // If autoFocus throws, the error is only logged and the scheduled fallback still
                // takes the picture after five seconds.
                try {
                    camera.autoFocus(new Camera.AutoFocusCallback() {
                        /*
                         * photo once auto focus completed
                         */
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            try {
                                // Cancelling first keeps the fallback from calling takePicture a
                                // second time once focus has completed.
                                timeout.cancel(true);
                                CameraService.this.camera.takePicture(null, null, callback);
                            } catch (Exception e) {
                                Log.e("CameraService", e.getLocalizedMessage());
                                Log.e("CameraService", e.getMessage());
                                isTakingPicture.setValue(false);
                                completion.trySetException(e);
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e("CameraService", e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        }
        return completion.getTask();
    }

    /**
     * Stops any running autofocus, switches to macro focus mode and, on devices that report
     * focus-area support, sets one area at the maximum weight of 1000. The rect uses the
     * Camera.Area coordinate space of -1000..1000.
     */
    public void tapToFocusAt(Rect focusRect) {
        camera.cancelAutoFocus();
        Camera.Parameters params = camera.getParameters();
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);

        if (params.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
            focusAreas.add(new Camera.Area(focusRect, 1000));
            params.setFocusAreas(focusAreas);
        }
        camera.setParameters(params);
    }

    /**
     * Unlike switchFlash, this does not update the flashMode LiveData, so observers keep the
     * earlier flash state.
     */
    public void torch(boolean on) {
        final Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any
     * Throwable, including checked ones, leave without being declared; the return type only allows
     * writing "throw sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
