/*
 * Wraps the start view for a photo scan, which exposes a butStart LinearLayout plus tvStart and
 * tvSubtitle text views. A new tree comes from one of the inflate overloads; an existing one is
 * wrapped by bind. All paths hand this layout id to a ViewDataBinding helper. Component-less
 * overloads use the default component from DataBindingUtil.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewStartPhotoscanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout butStart;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvSubtitle;

    protected WprvViewStartPhotoscanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout butStart, TextView tvStart, TextView tvSubtitle) {
        // butStart is typed as a LinearLayout, so any click handling is attached to that layout
        // rather than to a Button.
        super(_bindingComponent, _root, _localFieldCount);
        this.butStart = butStart;
        this.tvStart = tvStart;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public static WprvViewStartPhotoscanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller decides where the returned root goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewStartPhotoscanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewStartPhotoscanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component lets the library fall back on whatever binding adapters are available
        // without a component.
        return ViewDataBinding.<WprvViewStartPhotoscanBinding>inflateInternal(inflater, R.layout.wprv_view_start_photoscan, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewStartPhotoscanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewStartPhotoscanBinding>inflateInternal(inflater, R.layout.wprv_view_start_photoscan, null, false, component);
    }

    public static WprvViewStartPhotoscanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewStartPhotoscanBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the looked-up binding to this type for a view inflated from the start layout.
        return (WprvViewStartPhotoscanBinding)bind(component, view, R.layout.wprv_view_start_photoscan);
    }
}
