/*
 * Typed handle on the wprv_search_edit_text layout: a scan ImageView, an AppCompatEditText and one
 * variable, a SearchListViewHolder kept in mVm. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the runtime builds the concrete subclass. Callers supply the holder
 * through setVm, whose implementation stores it, observes it for property changes and schedules
 * the rebind that pushes its values into the edit text.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.SearchListViewHolder;

public abstract class WprvSearchEditTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView butScan;
    @NonNull
    public final AppCompatEditText editText;

    /**
     * This field holds the holder assigned through setVm; executeBindings reads its listeners,
     * text and cursor flag, and it may be null.
     */
    @Nullable
    protected SearchListViewHolder mVm;

    /**
     * The views come from the runtime's mapping pass in this parameter order; mVm stays null until
     * setVm is called.
     */
    protected WprvSearchEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView butScan, AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butScan = butScan;
        this.editText = editText;
    }

    @NonNull
    public static WprvSearchEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the chain ends with a null root and attachToRoot false, so the view is
        // returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvSearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the inflater compute root layout params; attachToRoot false still
        // leaves the view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvSearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvSearchEditTextBinding>inflateInternal(inflater, R.layout.wprv_search_edit_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvSearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvSearchEditTextBinding>inflateInternal(inflater, R.layout.wprv_search_edit_text, null, false, component);
    }

    public static WprvSearchEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvSearchEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding registered for
        // wprv_search_edit_text, the layout id passed here.
        return (WprvSearchEditTextBinding)bind(component, view, R.layout.wprv_search_edit_text);
    }

    /**
     * The implementation also registers the holder for change notifications and marks every
     * vm-derived value dirty.
     */
    public abstract void setVm(@Nullable SearchListViewHolder vm);
}
