/*
 * Calls onReportLoaded whenever a non-null report Struct is observed. onCancel is an optional
 * no-op hook, and the deprecated constructor ignores its arguments.
 */
package com.talvivo.sdk;

import android.content.Context;

import androidx.lifecycle.Observer;

import report.Struct;

public abstract class WPReportLoadedObserver implements Observer<Struct> {

    @Deprecated
    public WPReportLoadedObserver(Context context, String assetID) {}
    public WPReportLoadedObserver() {}

    @Override
    public void onChanged(Struct struct) {
        if (struct != null) {
            onReportLoaded();
        }
    }

    public abstract void onReportLoaded();
    public void onCancel() {}
}
