/*
 * Binding for the wprv_container_supports layout. It declares no view fields, so callers reach its
 * content only through the root view held by ViewDataBinding. The inflate overloads create that
 * tree, and the bind overloads wrap an existing one. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate, and the deprecated overloads do the actual
 * inflating or binding with the layout id.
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

public abstract class WprvContainerSupportsBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; with no fields, there is nothing else to keep.
     */
    protected WprvContainerSupportsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WprvContainerSupportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvContainerSupportsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvContainerSupportsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvContainerSupportsBinding>inflateInternal(inflater, R.layout.wprv_container_supports, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvContainerSupportsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the tree unattached.
        return ViewDataBinding.<WprvContainerSupportsBinding>inflateInternal(inflater, R.layout.wprv_container_supports, null, false, component);
    }

    /**
     * The view passed in should be the root inflated from wprv_container_supports.
     */
    public static WprvContainerSupportsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvContainerSupportsBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvContainerSupportsBinding)bind(component, view, R.layout.wprv_container_supports);
    }
}
