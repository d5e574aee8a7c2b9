/*
 * Gives typed, final references to the views of the counter layout: a title, a lock image, minus
 * and plus buttons, count and initial-value texts, an equals button and a divider. An instance
 * comes either from inflating the layout through an inflate overload or from wrapping an
 * already-inflated view through bind. Each overload without a component argument passes the
 * default binding component on, so every path ends in inflateInternal or the base bind with the
 * same layout id.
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
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvViewCounterBinding extends ViewDataBinding {
    @NonNull
    public final WPClickableImageView butEqual;
    @NonNull
    public final ImageView butMinus;
    @NonNull
    public final ImageView butPlus;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgLock;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvInitialValue;

    /**
     * A concrete subclass calls this after it has located the views. _localFieldCount is the
     * number of observable objects the subclass will track; the counter subclass passes zero.
     */
    protected WprvViewCounterBinding(Object _bindingComponent, View _root, int _localFieldCount, WPClickableImageView butEqual, ImageView butMinus, ImageView butPlus, View divider, ImageView imgLock, TextView title, TextView tvCount, TextView tvInitialValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butEqual = butEqual;
        this.butMinus = butMinus;
        this.butPlus = butPlus;
        this.divider = divider;
        this.imgLock = imgLock;
        this.title = title;
        this.tvCount = tvCount;
        this.tvInitialValue = tvInitialValue;
    }

    @NonNull
    public static WprvViewCounterBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
        // null if nothing was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewCounterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root still supplies layout parameters, but the
        // caller must add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewCounterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewCounterBinding>inflateInternal(inflater, R.layout.wprv_view_counter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewCounterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewCounterBinding>inflateInternal(inflater, R.layout.wprv_view_counter, null, false, component);
    }

    public static WprvViewCounterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewCounterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (WprvViewCounterBinding)bind(component, view, R.layout.wprv_view_counter);
    }
}
