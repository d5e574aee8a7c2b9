/*
 * Gives typed references to the views of the wprv_damage_cell layout: an overflow icon, a photo
 * image and two text views. Instances come from the static inflate overloads, which build the tree
 * from the layout, or from bind, which wraps a tree already built. Every overload that lacks a
 * component obtains DataBindingUtil's default one and forwards.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvDamageCellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icOverflow;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvType;

    /**
     * Assigns the four views in the order given. A subclass must pass them in the order ImageView,
     * ImageView, TextView, TextView, because swapping two views of the same type would still
     * compile and silently bind the wrong view.
     */
    protected WprvDamageCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icOverflow, ImageView photo, TextView tvDescription, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icOverflow = icOverflow;
        this.photo = photo;
        this.tvDescription = tvDescription;
        this.tvType = tvType;
    }

    @NonNull
    public static WprvDamageCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, the parent only supplies layout parameters for the inflated root
     * and does not receive it as a child.
     */
    @NonNull
    public static WprvDamageCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvDamageCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvDamageCellBinding>inflateInternal(inflater, R.layout.wprv_damage_cell, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvDamageCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvDamageCellBinding>inflateInternal(inflater, R.layout.wprv_damage_cell, null, false, component);
    }

    public static WprvDamageCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvDamageCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvDamageCellBinding)bind(component, view, R.layout.wprv_damage_cell);
    }
}
