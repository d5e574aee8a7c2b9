/*
 * Reads a VIN from the camera. init starts a 4:3 preview and keeps the newest preview frame in
 * lastFrame. takePicture rotates that frame, cuts a horizontal band out of it, compresses the band
 * to JPEG at quality 90 and passes it to Services.ocrVin. The returned Task ends with the VIN text
 * when one is found, an empty string when none is found, and an exception on an OCR error or when
 * no frame has arrived yet.
 */
package com.talvivo.sdk.internal.viewmodels;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.talvivo.sdk.internal.CameraPreviewSurface;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayOutputStream;

import services.Services;
import services.VinCallback;

public final class VINScannerViewModel extends AbstractVINScannerViewModel {
    private final String TAG = "VINScannerViewModel";

    //MODEL:
    private byte[] lastFrame = null;

    // -------------------------------------------------------------

    public VINScannerViewModel() {
        getTorchState().setValue(false);
    }

    // -------------------------------------------------------------

    @Override
    public void init(@NotNull Activity activity,@NotNull CameraPreviewSurface surface) {
        getCameraService().init(activity, (float)4/3);
        getCameraService().startPreview(surface);
        getCameraService().setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                // Each frame replaces the previous one, so takePicture uses whatever frame arrived
                // last.
                VINScannerViewModel.this.setLastFrame(data);
            }
        });
    }

    @Override
    public Task<String> takePicture(float topRatio, float bottomRatio) {
        final TaskCompletionSource<String> taskCompletionSource = new TaskCompletionSource<>();
        if (lastFrame == null) {
            taskCompletionSource.setException(new Exception());
        } else {
            // The rotated buffer replaces lastFrame; the image is then previewHeight wide and
            // previewWidth tall, which is why the YuvImage below swaps the two.
            lastFrame = rotateYUV420Degree90(lastFrame, getCameraService().getPreviewWidth(),getCameraService().getPreviewHeight());

            YuvImage img = new YuvImage(lastFrame, getCameraService().getPreviewFormat(),getCameraService().getPreviewHeight(),getCameraService().getPreviewWidth(),null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The ratios scale the rotated height into row bounds: with previewWidth 640, a
            // topRatio of 0.25 and a bottomRatio of 0.75 give rows 160 up to 480, and the Rect
            // spans the full rotated width.
            int topHeight = (int) (getCameraService().getPreviewWidth() * topRatio);
            int bottomHeight = (int) (getCameraService().getPreviewWidth() * bottomRatio);
            Rect rectangle = (Rect) new Rect(0, topHeight,getCameraService().getPreviewHeight(), bottomHeight);
            img.compressToJpeg(rectangle, 90, out);
            BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.toByteArray().length);

            Services.ocrVin(out.toByteArray(),new VinCallback(){

                @Override
                public void onVinError(@NotNull Exception e) {
                    taskCompletionSource.setException(e);
                }

                @Override
                public void onVinFound(@NotNull String s) {
                    taskCompletionSource.setResult(s);
                }

                @Override
                public void onVinNotFound() {
                    taskCompletionSource.setResult("");
                }

            });
        }
        return taskCompletionSource.getTask();
    }

    /**
     * Turns a planar Y frame followed by interleaved chroma pairs a quarter turn: each source
     * column, read bottom to top, becomes an output row. The output is width*height*3/2 bytes,
     * which is 460800 for 640x480.
     */
    public final byte[] rotateYUV420Degree90(@NotNull byte[] data, int imageWidth, int imageHeight) {
        // Rotate the Y luma
        byte[] yuv = new byte[imageWidth*imageHeight*3/2];
        int i = 0;
        for(int x = 0; x < imageWidth; x++) {
            for(int y = imageHeight-1; y >= 0; y--) {
                yuv[i] = data[y*imageWidth+x];
                i++;
            }
        }
        // Rotate the U and V color components
        i = imageWidth*imageHeight*3/2-1;
        for(int x = imageWidth-1; x > 0; x=x-2) {
            for(int y = 0; y < imageHeight/2; y++) {
                yuv[i] = data[(imageWidth*imageHeight)+(y*imageWidth)+x];
                i--;
                yuv[i] = data[(imageWidth*imageHeight)+(y*imageWidth)+(x-1)];
                i--;
            }
        }
        return yuv;
    }

    // -------------------------------------------------------------


    public final byte[] getLastFrame() {
        return lastFrame;
    }

    public final void setLastFrame(byte[] lastFrame) {
        this.lastFrame = lastFrame;
    }

    public final String getTAG() {
        return TAG;
    }

}
