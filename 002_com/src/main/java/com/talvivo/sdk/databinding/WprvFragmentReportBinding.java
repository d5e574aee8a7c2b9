/*
 * Typed handle on the wprv_fragment_report layout, exposing a pager, a tab strip and the
 * LinearLayout that holds the tabs. There are no nested bindings, so the constructor only stores
 * the three views that the runtime passes in. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The data binding runtime chooses and builds the concrete subclass for that
 * id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.BlockedViewPager;

public abstract class WprvFragmentReportBinding extends ViewDataBinding {
    @NonNull
    public final BlockedViewPager pager;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final LinearLayout tabsContainer;

    /**
     * The views arrive already located by the runtime's mapping pass; none of them is a nested
     * binding, so none is registered as contained.
     */
    protected WprvFragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount, BlockedViewPager pager, TabLayout tabs, LinearLayout tabsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
        this.tabsContainer = tabsContainer;
    }

    @NonNull
    public static WprvFragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the chain reaches a null root and attachToRoot false, so the view is
        // returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the future parent with attachToRoot false yields correct root layout params
        // without adding the view to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvFragmentReportBinding>inflateInternal(inflater, R.layout.wprv_fragment_report, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvFragmentReportBinding>inflateInternal(inflater, R.layout.wprv_fragment_report, null, false, component);
    }

    public static WprvFragmentReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvFragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding registered for
        // wprv_fragment_report, the layout id passed here.
        return (WprvFragmentReportBinding)bind(component, view, R.layout.wprv_fragment_report);
    }
}
