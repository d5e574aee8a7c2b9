/*
 * Typed handle on the wprv_layout_initial_miniature layout, exposing an ImageView and a TextView.
 * It has no nested bindings and declares no variables, so the constructor only stores the two
 * views that the runtime located. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind. The data binding
 * runtime picks and builds the concrete subclass for that id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvLayoutInitialMiniatureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMiniInitial;
    @NonNull
    public final TextView tagInitial;

    /**
     * Both views come from the runtime's mapping pass in this parameter order; neither is a nested
     * binding, so nothing is registered as contained.
     */
    protected WprvLayoutInitialMiniatureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMiniInitial, TextView tagInitial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMiniInitial = imgMiniInitial;
        this.tagInitial = tagInitial;
    }

    @NonNull
    public static WprvLayoutInitialMiniatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the chain ends with a null root and attachToRoot false, so the
        // returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvLayoutInitialMiniatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root gives the root view proper layout params; with attachToRoot false it is
        // still returned without being added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvLayoutInitialMiniatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvLayoutInitialMiniatureBinding>inflateInternal(inflater, R.layout.wprv_layout_initial_miniature, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvLayoutInitialMiniatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvLayoutInitialMiniatureBinding>inflateInternal(inflater, R.layout.wprv_layout_initial_miniature, null, false, component);
    }

    public static WprvLayoutInitialMiniatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvLayoutInitialMiniatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the runtime returning the binding registered for
        // wprv_layout_initial_miniature, the layout id passed here.
        return (WprvLayoutInitialMiniatureBinding)bind(component, view, R.layout.wprv_layout_initial_miniature);
    }
}
