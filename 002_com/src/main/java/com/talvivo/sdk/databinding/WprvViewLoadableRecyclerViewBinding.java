/*
 * Declares the binding for a loadable list layout whose state is a LoadMoreSearchListViewHolder
 * held in mVm. It publishes no view fields, so callers drive the list only through setVm. The
 * inflate and bind overloads create or attach the binding, passing the default component when none
 * is given.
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
import com.talvivo.sdk.internal.LoadMoreSearchListViewHolder;

public abstract class WprvViewLoadableRecyclerViewBinding extends ViewDataBinding {
    /**
     * Null until setVm is called; the subclass reads it during each rebind.
     */
    @Nullable
    protected LoadMoreSearchListViewHolder mVm;

    /**
     * The subclass passes one local field, used to observe the holder's property changes.
     */
    protected WprvViewLoadableRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WprvViewLoadableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewLoadableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewLoadableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewLoadableRecyclerViewBinding>inflateInternal(inflater, R.layout.wprv_view_loadable_recycler_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewLoadableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<WprvViewLoadableRecyclerViewBinding>inflateInternal(inflater, R.layout.wprv_view_loadable_recycler_view, null, false, component);
    }

    public static WprvViewLoadableRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewLoadableRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewLoadableRecyclerViewBinding)bind(component, view, R.layout.wprv_view_loadable_recycler_view);
    }

    /**
     * The implementation stores the holder, observes it and schedules a rebind that wires the
     * holder's adapter, listeners and loading state into the views.
     */
    public abstract void setVm(@Nullable LoadMoreSearchListViewHolder vm);
}
