/*
 * Holds typed references to a Button and a LinearLayout from the wprv_view_but_sign_and_finish
 * layout, both fixed at construction. The four inflate overloads narrow down to two calls of
 * ViewDataBinding.inflateInternal: one honours the caller's parent and attach flag, and one uses
 * no parent. The two bind overloads narrow down to ViewDataBinding.bind. Wherever no component is
 * given, DataBindingUtil's default component is used.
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

public abstract class WprvViewButSignAndFinishBinding extends ViewDataBinding {
    @NonNull
    public final Button butNextStep;
    @NonNull
    public final LinearLayout butSignContainer;

    protected WprvViewButSignAndFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, Button butNextStep, LinearLayout butSignContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butNextStep = butNextStep;
        this.butSignContainer = butSignContainer;
    }

    @NonNull
    public static WprvViewButSignAndFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewButSignAndFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag unchanged; with attachToRoot true, the returned
        // binding's root is already a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewButSignAndFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewButSignAndFinishBinding>inflateInternal(inflater, R.layout.wprv_view_but_sign_and_finish, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewButSignAndFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same inflation as above, but with no parent and no attachment.
        return ViewDataBinding.<WprvViewButSignAndFinishBinding>inflateInternal(inflater, R.layout.wprv_view_but_sign_and_finish, null, false, component);
    }

    public static WprvViewButSignAndFinishBinding bind(@NonNull View view) {
        // Creates a binding for a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewButSignAndFinishBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewButSignAndFinishBinding)bind(component, view, R.layout.wprv_view_but_sign_and_finish);
    }
}
