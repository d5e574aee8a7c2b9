/*
 * Gives typed, non-null references to the two views of the wprv_search_input layout, a scan
 * ImageView and an AppCompatEditText. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The short forms only add DataBindingUtil's default component. The class is
 * abstract with a protected constructor, so instances come from a subclass that passes in the
 * views it found.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvSearchInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView butScan;
    @NonNull
    public final AppCompatEditText editText;

    protected WprvSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView butScan, AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butScan = butScan;
        this.editText = editText;
    }

    @NonNull
    public static WprvSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root comes back detached from any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvSearchInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root before the binding is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvSearchInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvSearchInputBinding>inflateInternal(inflater, R.layout.wprv_search_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvSearchInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvSearchInputBinding>inflateInternal(inflater, R.layout.wprv_search_input, null, false, component);
    }

    public static WprvSearchInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the library method returns to this layout's
        // type.
        return (WprvSearchInputBinding)bind(component, view, R.layout.wprv_search_input);
    }
}
