/*
 * Gives typed access to the views of the wprv_fragment_contact layout: a search input and a stated
 * list, each of which is itself a nested binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The concrete instance therefore comes from the data binding runtime rather
 * than from a direct constructor call. The constructor registers both nested bindings as
 * contained, so rebind requests from either child are routed through this parent.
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

public abstract class WprvFragmentContactBinding extends ViewDataBinding {
    @NonNull
    public final WprvSearchInputBinding search;
    @NonNull
    public final WprvViewStatedRecyclerViewBinding statedList;

    protected WprvFragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount, WprvSearchInputBinding search, WprvViewStatedRecyclerViewBinding statedList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
        // The child is linked to this binding so that its rebind requests go through this parent's
        // pass and are not handled on their own.
        setContainedBinding(this.search);
        this.statedList = statedList;
        setContainedBinding(this.statedList);
    }

    @NonNull
    public static WprvFragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent view group, the overload further down passes null and false, so the
        // returned view is unattached and its root layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the inflater build layout params for the root view; with
        // attachToRoot false the view is still returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvFragmentContactBinding>inflateInternal(inflater, R.layout.wprv_fragment_contact, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvFragmentContactBinding>inflateInternal(inflater, R.layout.wprv_fragment_contact, null, false, component);
    }

    public static WprvFragmentContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvFragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding registered for
        // wprv_fragment_contact, the layout id passed here.
        return (WprvFragmentContactBinding)bind(component, view, R.layout.wprv_fragment_contact);
    }
}
