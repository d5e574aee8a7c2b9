/*
 * Holds shared camera-scanner state by wrapping a CameraService and a WPOcrService and keeping the
 * torch state in LiveData. It also exposes icon LiveData, derived from the torch and zoom state,
 * for a view to observe. Subclasses supply init to start the camera. The toggles set LiveData
 * values directly, so they must run on the main thread.
 */
package com.talvivo.sdk.internal.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.talvivo.sdk.R
import com.talvivo.sdk.internal.CameraPreviewSurface
import com.talvivo.sdk.internal.CameraService
import com.talvivo.sdk.internal.WPOcrService

abstract class AbstractPlateScannerViewModel : ViewModel() {

    abstract fun init(activity: Activity, surface: CameraPreviewSurface)

    var cameraService = CameraService()
    var wpOcrService = WPOcrService()
    var torchState = MutableLiveData<Boolean>()

    init {
        torchState.value = false
    }

    fun zoomIcon(): LiveData<Int> =
        Transformations.map(cameraService.zoomLevel) { zoomLevel ->
            if (zoomLevel!! > 1)
                R.drawable.wprv_but_zoom_x2
            else
                R.drawable.wprv_but_zoom_x1
        }

    fun flashIcon(): LiveData<Int> =
        Transformations.map(torchState) { state ->
            if (state!!)
                R.drawable.wprv_but_flash_on
            else
                R.drawable.wprv_but_flash_off
        }

    fun toggleFlash() {
        // torchState is set to false in init, so the !! holds unless null is assigned later; the
        // camera torch is switched before the observable state flips.
        val newState = !torchState.value!!
        cameraService.torch(newState)
        torchState.value = newState
    }

    fun toggleZoom() {
        // A null or 0 zoom level selects 2x; any other value goes back to 1x.
        if (cameraService.zoomLevel.value == null || cameraService.zoomLevel.value == 0)
            cameraService.setZoom(2f)
        else
            cameraService.setZoom(1f)
    }

    fun workerPlate(detections: Detector.Detections<TextBlock>): String {
        return wpOcrService.plateSetup(detections)
    }
}
