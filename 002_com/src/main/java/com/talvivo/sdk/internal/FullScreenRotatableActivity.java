package com.talvivo.sdk.internal;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * A full screen that stays in portrait and turns its controls itself with the device: the sensed
 * orientation (Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE) goes to
 * {@link #setOrientation(int, boolean)} and {@link #sensorOrientation(int)}.
 */
public abstract class FullScreenRotatableActivity extends BaseActivity {

    protected boolean isDestroyed = false;
    /** The device's orientation as sensed. */
    protected int mOrientation = Configuration.ORIENTATION_PORTRAIT;

    private OrientationEventListener orientationListener;
    private boolean orientationApplied = false;

    /** Orientation the current photo asks for (PhotoOrientationLiveData's values). */
    protected abstract LiveData<Integer> curPhotoOrientation();

    /** The device's sensed orientation changed, or the photo it is compared with. */
    protected void sensorOrientation(int orientation) {
    }

    /** Turns the controls for the orientation. */
    public void setOrientation(int orientation, boolean animate) {
    }

    protected void setFullScreenFlag() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                // the device turned a quarter counter-clockwise: the controls turn a quarter clockwise
                int orientation = degrees > 225 && degrees < 315 ? Configuration.ORIENTATION_LANDSCAPE
                        : degrees < 45 || degrees > 315 ? Configuration.ORIENTATION_PORTRAIT : mOrientation;
                if (orientation != mOrientation) {
                    mOrientation = orientation;
                    sensorOrientation(orientation);
                    setOrientation(orientation, true);
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinishing()) {
            return;
        }
        setFullScreenFlag();
        if (!orientationApplied) {
            orientationApplied = true;
            setOrientation(mOrientation, false);
            curPhotoOrientation().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer photoOrientation) {
                    sensorOrientation(mOrientation);
                }
            });
        }
        orientationListener.enable();
    }

    @Override
    protected void onPause() {
        orientationListener.disable();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }
}
