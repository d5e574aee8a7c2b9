/*
 * Typed handle on the wprv_fragment_part layout, exposing a nested sign-and-finish button binding
 * and a plain LinearLayout container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the runtime supplies the concrete subclass. Only the nested binding is
 * registered as contained, because the container is an ordinary view with no bindings of its own.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvFragmentPartBinding extends ViewDataBinding {
    @NonNull
    public final WprvViewButSignAndFinishBinding butSignContainer;
    @NonNull
    public final LinearLayout container;

    protected WprvFragmentPartBinding(Object _bindingComponent, View _root, int _localFieldCount, WprvViewButSignAndFinishBinding butSignContainer, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butSignContainer = butSignContainer;
        // Linking the child to this binding routes its rebind requests through this parent.
        setContainedBinding(this.butSignContainer);
        this.container = container;
    }

    @NonNull
    public static WprvFragmentPartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the call resolves to the null-root, attachToRoot-false form, so the
        // returned view is detached and its root params are unresolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvFragmentPartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the eventual parent with attachToRoot false gives the root view proper layout
        // params without adding it to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvFragmentPartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvFragmentPartBinding>inflateInternal(inflater, R.layout.wprv_fragment_part, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvFragmentPartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvFragmentPartBinding>inflateInternal(inflater, R.layout.wprv_fragment_part, null, false, component);
    }

    public static WprvFragmentPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvFragmentPartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the runtime returning the binding registered for wprv_fragment_part,
        // the layout id passed here.
        return (WprvFragmentPartBinding)bind(component, view, R.layout.wprv_fragment_part);
    }
}
