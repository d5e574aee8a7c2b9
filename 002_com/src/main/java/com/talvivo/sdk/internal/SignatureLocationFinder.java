/*
 * Location finder for the signature screen: once onCreate has stored the view model, the first
 * non-null location is handed to SignatureViewModel.setLocation and updates stop.
 */
package com.talvivo.sdk.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.talvivo.sdk.AbstractLocationFinder;

public class SignatureLocationFinder extends AbstractLocationFinder {

    private SignatureViewModel viewModel;

    public SignatureLocationFinder(Observer<Throwable> errorObserver) {
        super(errorObserver);
    }

    @SuppressLint("MissingPermission")
    public void onCreate(Context context, LifecycleOwner lifecycleOwner, SignatureViewModel viewModel) {

        super.onCreate(context, lifecycleOwner);

        this.viewModel = viewModel;
    }

    @Override
    protected void onLocationReceived(Location location) {


        // Null locations are skipped and updates keep running until a real one arrives.
        if (location != null) {
            viewModel.setLocation(location);
            removeLocationUpdates();
        }
    }
}
