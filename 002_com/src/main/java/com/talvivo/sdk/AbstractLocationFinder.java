/*
 * Gets the user's location through Google Play services' fused location provider and hands each
 * fix to a subclass through onLocationReceived. A caller builds the finder with an error observer,
 * calls onCreate with a context and lifecycle owner, and later calls onDestroy. onCreate first
 * checks the device's location settings asynchronously; on success it delivers the last known
 * location and then starts periodic updates, and on failure it posts the exception to the
 * observer. The state field is shared between these lifecycle calls and the asynchronous
 * callbacks, so work that finishes after onDestroy is dropped.
 */
package com.talvivo.sdk;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

/**
 * This abstract class contains all the logic to get the location of the user : it checks permissions, location sensor, gps enabled/disabled.
 * The location is retrieve using Google Play Service.
 */
public abstract class AbstractLocationFinder {

    /**
     * not initialized
     */
    public static final int STATE_DEAD = 0;
    /**
     * initialized but not connected to Google Play Service
     */
    public static final int STATE_CREATED = 1;
    /**
     * initialized AND connected to Google Play Service
     */
    public static final int STATE_CONNECTED = 2;
    private FusedLocationProviderClient locationClient;
    /**
     * Holds one of the STATE constants; the constructor, onDestroy and a failed settings check all
     * set it back to STATE_DEAD.
     */
    private int state;
    private Observer<Throwable> errorObserver;
    /**
     * Errors are posted here rather than passed straight to the observer, so they arrive on the
     * main thread and only while the lifecycle owner given to onCreate is active.
     */
    private MutableLiveData<Throwable> errorLiveData;

    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            // Ignores batches that have no location, so subclasses never receive null.
            if (result != null && result.getLastLocation() != null) {
                onLocationReceived(result.getLastLocation());
            }
        }

        @Override
        public void onLocationAvailability(LocationAvailability availability) {
            availability.isLocationAvailable();
        }
    };

    /**
     * True only when the GPS provider is enabled; any exception from the query leaves the result
     * false.
     */
    public static boolean checkLocationSensor(Context context) {
        boolean ret = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            ret = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            // already false ...
        }
        return ret;
    }

    public static boolean hasLocationPermission(Context context) {
        // Below API 23 permissions are granted at install time, so this returns true; from API 23
        // on, both fine and coarse location must be granted.
        return Build.VERSION.SDK_INT < 23 ||
                context.checkSelfPermission(ACCESS_FINE_LOCATION) == PERMISSION_GRANTED && context.checkSelfPermission(ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED;
    }

    /**
     * The constructor of the location finder
     * @param errorObserver observer notified of the errors met while setting up the location updates
     */
    public AbstractLocationFinder(Observer<Throwable> errorObserver) {
        this.errorObserver = errorObserver;
        errorLiveData = new MutableLiveData<>();
        state = STATE_DEAD;
    }

    abstract protected void onLocationReceived(Location location);

    public boolean isDead() {
        return state == STATE_DEAD;
    }

    /**
     * No permission check is made here; hasLocationPermission is a separate static helper.
     */
    @SuppressLint("MissingPermission")
    public void onCreate(Context context, LifecycleOwner lc) {
        // Set before the asynchronous settings check so its callback can tell whether onDestroy
        // ran in the meantime.
        state = STATE_CREATED;
        errorLiveData.observe(lc, errorObserver);

        LocationRequest locationRequest = new LocationRequest();
        // The interval is in milliseconds.
        locationRequest.setInterval(15L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        locationClient = LocationServices.getFusedLocationProviderClient(context);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationServices.getSettingsClient(context).checkLocationSettings(builder.build()).addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                // If onDestroy ran before the settings check completed, no location work is
                // started.
                if (state == STATE_DEAD) {
                    return;
                }
                if (task.isSuccessful()) {
                    state = STATE_CONNECTED;
                    // The cached location may be null when none is known; only a non-null result
                    // is forwarded, before the periodic updates begin.
                    locationClient.getLastLocation()
                            .addOnCompleteListener(new OnCompleteListener<Location>() { // get last known location retrieved
                                @Override
                                public void onComplete(Task<Location> task) {
                                    if (task.isSuccessful() && task.getResult() != null) {
                                        onLocationReceived(task.getResult());
                                    }
                                }
                            });
                    // Updates are delivered on the main looper, so onLocationReceived runs on the
                    // main thread.
                    locationClient.requestLocationUpdates(locationRequest, locationCallback, context.getMainLooper());
                } else {
                    // A failed settings check ends the finder and reports the cause to
                    // errorObserver.
                    state = STATE_DEAD;
                    errorLiveData.postValue(task.getException());
                }
            }
        });
    }

    public void onDestroy() {
        // Does nothing to the client if onCreate never ran, because removeLocationUpdates skips a
        // null client.
        removeLocationUpdates();
        state = STATE_DEAD;
    }

    public void removeLocationUpdates() {
        if(locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    public interface OnException {
        void onException(Exception e);
    }

}
