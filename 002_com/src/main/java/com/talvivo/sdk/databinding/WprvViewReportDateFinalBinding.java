/*
 * Wraps the final report date layout, whose only exposed view is the tvDate text view. Callers
 * either inflate the layout through one of the inflate overloads or attach to an existing view
 * with bind. Every path ends in a ViewDataBinding helper called with this layout id. When no
 * component is given, the default one from DataBindingUtil is used.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewReportDateFinalBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;

    protected WprvViewReportDateFinalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate) {
        // The local field count is passed straight to the base class, which keeps track of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }

    @NonNull
    public static WprvViewReportDateFinalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewReportDateFinalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewReportDateFinalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewReportDateFinalBinding>inflateInternal(inflater, R.layout.wprv_view_report_date_final, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewReportDateFinalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Both null root and false attachToRoot are fixed here, so the inflated view always comes
        // back unattached.
        return ViewDataBinding.<WprvViewReportDateFinalBinding>inflateInternal(inflater, R.layout.wprv_view_report_date_final, null, false, component);
    }

    public static WprvViewReportDateFinalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewReportDateFinalBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks the layout id up, and the result is cast to this type.
        return (WprvViewReportDateFinalBinding)bind(component, view, R.layout.wprv_view_report_date_final);
    }
}
