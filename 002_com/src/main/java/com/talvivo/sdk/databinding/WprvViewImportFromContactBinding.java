/*
 * Gives typed access to the import-from-contact layout: a container LinearLayout and two buttons,
 * butImportContact and butImportMe. Instances come from inflating the layout or from wrapping an
 * inflated view with bind. Every overload without a component argument forwards with
 * DataBindingUtil's default component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewImportFromContactBinding extends ViewDataBinding {
    @NonNull
    public final Button butImportContact;
    @NonNull
    public final Button butImportMe;
    @NonNull
    public final LinearLayout container;

    /**
     * A subclass that has mapped the inflated tree supplies the three views once, and they are
     * final afterwards.
     */
    protected WprvViewImportFromContactBinding(Object _bindingComponent, View _root, int _localFieldCount, Button butImportContact, Button butImportMe, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butImportContact = butImportContact;
        this.butImportMe = butImportMe;
        this.container = container;
    }

    @NonNull
    public static WprvViewImportFromContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the two-argument component form with the default component, so the view
        // has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewImportFromContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewImportFromContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout id under the given root and returns the binding created with it.
        return ViewDataBinding.<WprvViewImportFromContactBinding>inflateInternal(inflater, R.layout.wprv_view_import_from_contact, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewImportFromContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewImportFromContactBinding>inflateInternal(inflater, R.layout.wprv_view_import_from_contact, null, false, component);
    }

    public static WprvViewImportFromContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewImportFromContactBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated from this layout; the cast assumes it was inflated from it.
        return (WprvViewImportFromContactBinding)bind(component, view, R.layout.wprv_view_import_from_contact);
    }
}
