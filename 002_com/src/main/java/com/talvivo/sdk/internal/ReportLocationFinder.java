/*
 * A location finder for the report screen. onCreate starts the base finder and stores the view
 * model. Each location the base class delivers marks the view model as located and saves
 * longitude, latitude and altitude through Geoloc.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.talvivo.sdk.AbstractLocationFinder;
import com.talvivo.sdk.WPReportViewModel;

import geoloc.Geoloc;

public class ReportLocationFinder extends AbstractLocationFinder {

    private WPReportViewModel reportViewModel;

    public ReportLocationFinder(Observer<Throwable> onError) {
        super(onError);
    }

    /**
     * Initiate the getter with lifecycle owner
     *
     * @param context calling context
     * @param source  lifecycle source
     */
    public void onCreate(Context context, LifecycleOwner source, WPReportViewModel reportViewModel) {
        super.onCreate(context, source);
        this.reportViewModel = reportViewModel;
    }

    @Override
    protected void onLocationReceived(Location location) {
        // reportViewModel is assigned only in onCreate, so onCreate must run before any location
        // is delivered.
        reportViewModel.setLocationFound();
        Geoloc.saveLastGeoloc(location.getLongitude(), location.getLatitude(), location.getAltitude());
    }
}
