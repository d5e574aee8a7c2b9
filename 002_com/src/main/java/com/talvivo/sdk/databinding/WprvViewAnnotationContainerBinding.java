/*
 * Binds the wprv_view_annotation_container layout without exposing any view fields, so callers
 * reach its content only through the binding's root view. Inflation goes through
 * ViewDataBinding.inflateInternal, and attaching an existing view goes through
 * ViewDataBinding.bind, both keyed by the same layout id. Overloads without a component use
 * DataBindingUtil's default one. The constructor only forwards its arguments to ViewDataBinding.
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

public abstract class WprvViewAnnotationContainerBinding extends ViewDataBinding {
    protected WprvViewAnnotationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WprvViewAnnotationContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with root null and attachToRoot
        // false, so the view is not added to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewAnnotationContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewAnnotationContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewAnnotationContainerBinding>inflateInternal(inflater, R.layout.wprv_view_annotation_container, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewAnnotationContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewAnnotationContainerBinding>inflateInternal(inflater, R.layout.wprv_view_annotation_container, null, false, component);
    }

    public static WprvViewAnnotationContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewAnnotationContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view instead of inflating; the layout id tells the library which
        // binding to create for it.
        return (WprvViewAnnotationContainerBinding)bind(component, view, R.layout.wprv_view_annotation_container);
    }
}
