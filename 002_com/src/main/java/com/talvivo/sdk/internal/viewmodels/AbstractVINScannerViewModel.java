/*
 * Keeps the camera controls of a VIN scanner screen: a CameraService instance and a torch flag
 * held in LiveData, with the flash and zoom icons derived from them through Transformations.map.
 * toggleFlash and toggleZoom push changes to the camera service. Subclasses supply init, which
 * binds the camera to a preview surface, and takePicture, which yields the scan result as a Task.
 */
package com.talvivo.sdk.internal.viewmodels;

import android.app.Activity;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.CameraPreviewSurface;
import com.talvivo.sdk.internal.CameraService;

import java.util.Objects;

public abstract class AbstractVINScannerViewModel extends ViewModel {

    private CameraService cameraService = new CameraService();

    //VIEW:
    private MutableLiveData<Boolean> torchState = new MutableLiveData<>();

    public AbstractVINScannerViewModel() {
        // Seeds the flag so that toggleFlash's requireNonNull passes and the first toggle turns
        // the torch on.
        torchState.setValue(false);
    }

    public abstract void init(Activity activity, CameraPreviewSurface surface);

    public final LiveData<Integer> flashIcon(){
        // Each call builds a new mapped LiveData: true shows the flash-on drawable and false shows
        // the flash-off one.
        return Transformations.map(torchState, new Function<Boolean, Integer>() {
            @Override
            public Integer apply(Boolean input) {
                return input ? R.drawable.wprv_but_flash_on : R.drawable.wprv_but_flash_off;
            }

        });
    }

    public final void toggleFlash(){
        // The camera is switched before the flag is stored, so if torch throws, the flag keeps its
        // old value.
        boolean newTorchState = Objects.requireNonNull(torchState.getValue()) == false;
        cameraService.torch(newTorchState);
        torchState.setValue(newTorchState);
    }

    public final LiveData<Integer> zoomIcon(){
        return Transformations.map(cameraService.zoomLevel, new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer input) {
                // A null zoom value throws here, and only values above 1 show the x2 icon.
                return Objects.requireNonNull(input) > 1 ? R.drawable.wprv_but_zoom_x2 : R.drawable.wprv_but_zoom_x1;
            }
        });
    }

    public final void toggleZoom(){
        float newZoom;
        // No value or 0 selects 2x zoom, and any other value, including 1, goes back to 1x.
        if(cameraService.zoomLevel.getValue() == null || cameraService.zoomLevel.getValue() == 0){
            newZoom = 2;
        }else{
            newZoom = 1;
        }
        cameraService.setZoom(newZoom);
    }

    public abstract Task<String> takePicture(float topRatio, float bottomRatio);

    // -------------------------------------------------------------

    public final CameraService getCameraService() {
        return cameraService;
    }

    public final void setCameraService(CameraService cameraService) {
        this.cameraService = cameraService;
    }

    public final MutableLiveData<Boolean> getTorchState() {
        return torchState;
    }

    public final void setTorchState(MutableLiveData<Boolean> torchState) {
        this.torchState = torchState;
    }
}
