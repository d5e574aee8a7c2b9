/*
 * Exposes the views of the wprv_activity_resume layout, a LinearLayout container and a Toolbar, as
 * public final fields. Static factories either inflate that layout or bind a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling, so all paths end in one ViewDataBinding
 * call keyed by the layout id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityResumeBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final Toolbar toolbar;

    /**
     * Only subclasses call this, passing views they have already located in the inflated
     * hierarchy; localFieldCount tells the base class how many observable fields to track.
     */
    protected WprvActivityResumeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    public static WprvActivityResumeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivityResumeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, the new hierarchy is not added to root, and root only
        // supplies layout parameters; root may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wprv_activity_resume, root, attachToRoot, component);
    }

    public static WprvActivityResumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivityResumeBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passing a null parent and false makes the inflated view stand alone, with no layout
        // parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wprv_activity_resume, null, false, component);
    }

    public static WprvActivityResumeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivityResumeBinding bind(View view, Object component) {
        // The layout id selects which concrete binding the library builds for view; the result is
        // cast to this base type.
        return (WprvActivityResumeBinding) ViewDataBinding.bind(component, view, R.layout.wprv_activity_resume);
    }
}
