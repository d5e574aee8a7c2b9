/*
 * Gives typed access to the header layout's two texts: a title and a mandatory-field label. The
 * inflate overloads build the layout and its binding, and bind wraps a view that already exists.
 * The forms without a component pass DataBindingUtil's default component, so each route reaches
 * inflateInternal or the base bind with this layout id.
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

public abstract class WprvViewHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelMandatoryField;
    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass passes both texts after locating them in the inflated tree.
     */
    protected WprvViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelMandatoryField, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelMandatoryField = labelMandatoryField;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static WprvViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets a parent supply layout parameters; with attachToRoot true the view is also added to
        // that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewHeaderBinding>inflateInternal(inflater, R.layout.wprv_view_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewHeaderBinding>inflateInternal(inflater, R.layout.wprv_view_header, null, false, component);
    }

    public static WprvViewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this same layout.
        return (WprvViewHeaderBinding)bind(component, view, R.layout.wprv_view_header);
    }
}
