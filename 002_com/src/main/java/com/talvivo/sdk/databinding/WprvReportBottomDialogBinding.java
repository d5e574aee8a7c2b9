/*
 * Binding for the wprv_report_bottom_dialog layout. It exposes no view fields, nested bindings or
 * variables, so it offers only inflation and binding of the root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The runtime builds the concrete subclass for that id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvReportBottomDialogBinding extends ViewDataBinding {
    /**
     * Only the root and local field count reach the base class, since the layout exposes no views
     * by name.
     */
    protected WprvReportBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WprvReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, this resolves to a null root and attachToRoot false, so the view comes
        // back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the future parent with attachToRoot false lets the inflater build root layout
        // params without attaching the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvReportBottomDialogBinding>inflateInternal(inflater, R.layout.wprv_report_bottom_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvReportBottomDialogBinding>inflateInternal(inflater, R.layout.wprv_report_bottom_dialog, null, false, component);
    }

    public static WprvReportBottomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvReportBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding registered for
        // wprv_report_bottom_dialog, the layout id passed here.
        return (WprvReportBottomDialogBinding)bind(component, view, R.layout.wprv_report_bottom_dialog);
    }
}
