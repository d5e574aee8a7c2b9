/*
 * Typed handle on the wprv_row_annotation_damage layout, exposing a CheckBox and an
 * AppCompatTextView. It has no nested bindings or variables, so the constructor simply keeps the
 * two views that the runtime located. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The data binding runtime selects the concrete subclass for that id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvRowAnnotationDamageBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox annotationDamageMultipleCheckbox;
    @NonNull
    public final AppCompatTextView tvDamage;

    /**
     * The views come from the runtime's mapping pass in this parameter order; neither is a nested
     * binding, so nothing is registered as contained.
     */
    protected WprvRowAnnotationDamageBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox annotationDamageMultipleCheckbox, AppCompatTextView tvDamage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annotationDamageMultipleCheckbox = annotationDamageMultipleCheckbox;
        this.tvDamage = tvDamage;
    }

    @NonNull
    public static WprvRowAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the chain ends in a null root and attachToRoot false, leaving the view
        // detached with unresolved root params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvRowAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // For rows inside a list container, passing that container with attachToRoot false gives
        // the row correct layout params without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvRowAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvRowAnnotationDamageBinding>inflateInternal(inflater, R.layout.wprv_row_annotation_damage, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvRowAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvRowAnnotationDamageBinding>inflateInternal(inflater, R.layout.wprv_row_annotation_damage, null, false, component);
    }

    public static WprvRowAnnotationDamageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvRowAnnotationDamageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding registered for
        // wprv_row_annotation_damage, the layout id passed here.
        return (WprvRowAnnotationDamageBinding)bind(component, view, R.layout.wprv_row_annotation_damage);
    }
}
