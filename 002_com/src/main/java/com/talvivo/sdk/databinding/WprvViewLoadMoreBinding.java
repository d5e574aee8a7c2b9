/*
 * Gives a binding for the load-more layout that has no view fields and no variables. It only
 * serves to inflate that layout or to attach to a view already inflated from it. Overloads lacking
 * a component argument forward with DataBindingUtil's default component.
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

public abstract class WprvViewLoadMoreBinding extends ViewDataBinding {
    /**
     * Only the base state is set up; the layout exposes nothing to bind.
     */
    protected WprvViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WprvViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the method returns with the view already added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout id under root and returns the binding made for it.
        return ViewDataBinding.<WprvViewLoadMoreBinding>inflateInternal(inflater, R.layout.wprv_view_load_more, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewLoadMoreBinding>inflateInternal(inflater, R.layout.wprv_view_load_more, null, false, component);
    }

    public static WprvViewLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (WprvViewLoadMoreBinding)bind(component, view, R.layout.wprv_view_load_more);
    }
}
