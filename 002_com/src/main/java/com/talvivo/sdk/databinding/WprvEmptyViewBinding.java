/*
 * Binding for the wprv_empty_view layout with no view fields, so only the root view kept by
 * ViewDataBinding is reachable. Inflate builds that root from the layout, and bind wraps one
 * already built. Overloads without a component fetch DataBindingUtil's default component and pass
 * it on to the deprecated overloads that name the layout.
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

public abstract class WprvEmptyViewBinding extends ViewDataBinding {
    /**
     * Forwards everything to ViewDataBinding; there are no views to store.
     */
    protected WprvEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WprvEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent and attach flag go unchanged to the four-argument overload; only the component is
     * filled in.
     */
    @NonNull
    public static WprvEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvEmptyViewBinding>inflateInternal(inflater, R.layout.wprv_empty_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvEmptyViewBinding>inflateInternal(inflater, R.layout.wprv_empty_view, null, false, component);
    }

    public static WprvEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvEmptyViewBinding)bind(component, view, R.layout.wprv_empty_view);
    }
}
