/*
 * Typed handle on the wprv_fragment_process layout: a previous-step button, a nested
 * sign-and-finish binding and a LinearLayout container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The runtime builds the concrete subclass, which passes the three mapped
 * views into the protected constructor in this parameter order. Only the nested binding takes part
 * in rebinding; the button and container are plain views.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvFragmentProcessBinding extends ViewDataBinding {
    @NonNull
    public final Button butPreviousStep;
    @NonNull
    public final WprvViewButSignAndFinishBinding butSignContainer;
    @NonNull
    public final LinearLayout container;

    protected WprvFragmentProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button butPreviousStep, WprvViewButSignAndFinishBinding butSignContainer, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // The button is a plain view, so unlike butSignContainer it is not registered as a
        // contained binding.
        this.butPreviousStep = butPreviousStep;
        this.butSignContainer = butSignContainer;
        // The child's rebind requests are routed through this parent from here on.
        setContainedBinding(this.butSignContainer);
        this.container = container;
    }

    @NonNull
    public static WprvFragmentProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the chain ends with a null root and attachToRoot false, so the view
        // comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvFragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the inflater compute the root's layout params; attachToRoot false
        // still returns it unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvFragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvFragmentProcessBinding>inflateInternal(inflater, R.layout.wprv_fragment_process, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvFragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvFragmentProcessBinding>inflateInternal(inflater, R.layout.wprv_fragment_process, null, false, component);
    }

    public static WprvFragmentProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvFragmentProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the runtime returns the binding registered for
        // wprv_fragment_process, the layout id passed here.
        return (WprvFragmentProcessBinding)bind(component, view, R.layout.wprv_fragment_process);
    }
}
