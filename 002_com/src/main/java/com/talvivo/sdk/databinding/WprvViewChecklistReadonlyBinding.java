/*
 * Exposes the divider View and the title and value TextViews of the wprv_view_checklist_readonly
 * layout as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal for that
 * layout id, and each bind overload ends in ViewDataBinding.bind. Overloads missing a component
 * use DataBindingUtil's default. Instances come from a subclass, since the class is abstract and
 * its constructor protected.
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

public abstract class WprvViewChecklistReadonlyBinding extends ViewDataBinding {
    /**
     * Typed only as View, so no widget-specific methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;

    protected WprvViewChecklistReadonlyBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static WprvViewChecklistReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewChecklistReadonlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag pass through unchanged; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewChecklistReadonlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewChecklistReadonlyBinding>inflateInternal(inflater, R.layout.wprv_view_checklist_readonly, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewChecklistReadonlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<WprvViewChecklistReadonlyBinding>inflateInternal(inflater, R.layout.wprv_view_checklist_readonly, null, false, component);
    }

    public static WprvViewChecklistReadonlyBinding bind(@NonNull View view) {
        // Builds the binding around a view that already exists rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewChecklistReadonlyBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewChecklistReadonlyBinding)bind(component, view, R.layout.wprv_view_checklist_readonly);
    }
}
