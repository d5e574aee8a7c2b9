/*
 * Gives typed access to the damage summary layout, which holds a cellContainer LinearLayout and a
 * tvEmpty text. The inflate overloads create the layout and its binding, and bind wraps a view
 * already inflated from it. Every overload lacking a component argument forwards with
 * DataBindingUtil's default component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewDamageSummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cellContainer;
    @NonNull
    public final TextView tvEmpty;

    /**
     * A subclass supplies both views once the layout is mapped, and they cannot be reassigned
     * afterwards.
     */
    protected WprvViewDamageSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cellContainer, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellContainer = cellContainer;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static WprvViewDamageSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with a null parent and does not
        // attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewDamageSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewDamageSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for it.
        return ViewDataBinding.<WprvViewDamageSummaryBinding>inflateInternal(inflater, R.layout.wprv_view_damage_summary, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewDamageSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewDamageSummaryBinding>inflateInternal(inflater, R.layout.wprv_view_damage_summary, null, false, component);
    }

    public static WprvViewDamageSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewDamageSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Suits a view that was inflated without going through these inflate methods.
        return (WprvViewDamageSummaryBinding)bind(component, view, R.layout.wprv_view_damage_summary);
    }
}
