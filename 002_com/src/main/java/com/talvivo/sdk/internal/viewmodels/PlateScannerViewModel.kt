/*
 * Starts the camera preview and keeps only the most recent raw preview frame in lastFrame, which
 * each callback overwrites. rotateYUV420Degree90 turns such a frame 90 degrees clockwise. It
 * treats the frame as a full Y plane followed by interleaved chroma pairs.
 */
package com.talvivo.sdk.internal.viewmodels

import android.app.Activity
import android.hardware.Camera
import com.talvivo.sdk.internal.CameraPreviewSurface

class PlateScannerViewModel : AbstractPlateScannerViewModel() {
    val TAG = "PlateScannerViewModel"

    public override fun init(activity: Activity, surface: CameraPreviewSurface) {
        cameraService.init(activity, 4f / 3f)
        cameraService.startPreview(surface)
        cameraService.setPreviewCallback(object : Camera.PreviewCallback {
            override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
                lastFrame = data
            }
        })
    }

    var lastFrame: ByteArray? = null

    init {
        torchState.value = false
    }

    fun rotateYUV420Degree90(data: ByteArray, imageWidth: Int, imageHeight: Int): ByteArray {
        val yuv = ByteArray(imageWidth * imageHeight * 3 / 2)
        // Rotate the Y luma
        var i = 0
        // Each source column, read from bottom to top, becomes one output row; with width 4 and
        // height 2 the first outputs are data[4] then data[0].
        for (x in 0 until imageWidth) {
            var y = imageHeight - 1
            while (y >= 0) {
                yuv[i] = data[y * imageWidth + x]
                i++
                y--
            }
        }
        // Rotate the U and V color components
        i = imageWidth * imageHeight * 3 / 2 - 1
        // Chroma is filled from the end backwards, copying each interleaved pair at x and x-1 for
        // every chroma row, so the pairs stay together.
        var x = imageWidth - 1
        while (x > 0) {
            var y = 0
            while (y < imageHeight / 2) {
                yuv[i] = data[imageWidth * imageHeight + y * imageWidth + x]
                i--
                yuv[i] = data[imageWidth * imageHeight + y * imageWidth + (x - 1)]
                i--
                y++
            }
            x -= 2
        }
        return yuv
    }
}
