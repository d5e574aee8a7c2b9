/*
 * Holds the binding for a list item layout whose only state is an ItemViewModel kept in mVm. It
 * exposes no view fields, so callers act on the item through setVm. The inflate and bind overloads
 * create or attach the binding, forwarding the default component when none is given.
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
import com.talvivo.sdk.internal.ItemViewModel;

public abstract class WprvViewItemItemBinding extends ViewDataBinding {
    /**
     * Starts null and is set only through setVm in the subclass, which also registers for the view
     * model's property changes.
     */
    @Nullable
    protected ItemViewModel mVm;

    /**
     * The subclass passes one local field, the slot it uses to observe the view model.
     */
    protected WprvViewItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WprvViewItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewItemItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewItemItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewItemItemBinding>inflateInternal(inflater, R.layout.wprv_view_item_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewItemItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewItemItemBinding>inflateInternal(inflater, R.layout.wprv_view_item_item, null, false, component);
    }

    public static WprvViewItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewItemItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewItemItemBinding)bind(component, view, R.layout.wprv_view_item_item);
    }

    /**
     * The implementation stores vm, watches it for property changes and schedules a rebind; this
     * is how the item's texts and image get refreshed.
     */
    public abstract void setVm(@Nullable ItemViewModel vm);
}
