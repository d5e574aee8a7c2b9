/*
 * Exposes the three TextViews of the wprv_view_annotation_row layout, an index, a note and a
 * title, as final fields set once by the protected constructor. Callers either inflate the layout
 * or wrap an existing view. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.wprv_view_annotation_row, and bind reaches ViewDataBinding.bind with the same id.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() along.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewAnnotationRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the views already located in the inflated hierarchy; the superclass keeps the
     * component, the root and the count of local fields it observes.
     */
    protected WprvViewAnnotationRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIndex, TextView tvNote, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndex = tvIndex;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static WprvViewAnnotationRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewAnnotationRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewAnnotationRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewAnnotationRowBinding>inflateInternal(inflater, R.layout.wprv_view_annotation_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewAnnotationRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Root null with attachToRoot false means the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<WprvViewAnnotationRowBinding>inflateInternal(inflater, R.layout.wprv_view_annotation_row, null, false, component);
    }

    public static WprvViewAnnotationRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewAnnotationRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewAnnotationRowBinding)bind(component, view, R.layout.wprv_view_annotation_row);
    }
}
