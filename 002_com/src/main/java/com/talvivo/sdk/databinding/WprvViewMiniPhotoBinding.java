/*
 * Holds typed references to the views of the mini photo layout: a nested photo binding and a title
 * text view. Each static inflate overload ends in the library's inflateInternal with this layout
 * id, and each bind overload ends in the library's bind with the same id, so callers get a binding
 * tied to a new or an existing view tree. Overloads without a component argument pass the default
 * component from DataBindingUtil.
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

public abstract class WprvViewMiniPhotoBinding extends ViewDataBinding {
    @NonNull
    public final WprvViewPhotoRawBinding photoContainer;
    @NonNull
    public final TextView title;

    protected WprvViewMiniPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, WprvViewPhotoRawBinding photoContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoContainer = photoContainer;
        // Marks the nested photo binding as contained by this one, so rebind requests from it are
        // routed through this binding. The field must be assigned first because this call reads
        // it.
        setContainedBinding(this.photoContainer);
        this.title = title;
    }

    @NonNull
    public static WprvViewMiniPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewMiniPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewMiniPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false the inflated tree comes back detached, and
        // root only supplies layout parameters.
        return ViewDataBinding.<WprvViewMiniPhotoBinding>inflateInternal(inflater, R.layout.wprv_view_mini_photo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewMiniPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewMiniPhotoBinding>inflateInternal(inflater, R.layout.wprv_view_mini_photo, null, false, component);
    }

    public static WprvViewMiniPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewMiniPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return (WprvViewMiniPhotoBinding)bind(component, view, R.layout.wprv_view_mini_photo);
    }
}
