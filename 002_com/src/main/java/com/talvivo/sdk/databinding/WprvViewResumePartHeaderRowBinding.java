/*
 * Wraps the resume part header row, which exposes one title text view. New trees come from the
 * inflate overloads and existing ones are wrapped by bind. Each path passes this layout id to a
 * ViewDataBinding helper. Forms without a component argument use the default component from
 * DataBindingUtil.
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

public abstract class WprvViewResumePartHeaderRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    protected WprvViewResumePartHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        // The base class receives the component, root and observed-field count. Only the title
        // view is kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static WprvViewResumePartHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the deprecated component overload, supplying the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewResumePartHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewResumePartHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the new tree attached to root when attachToRoot is true; otherwise root only
        // contributes layout parameters.
        return ViewDataBinding.<WprvViewResumePartHeaderRowBinding>inflateInternal(inflater, R.layout.wprv_view_resume_part_header_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewResumePartHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewResumePartHeaderRowBinding>inflateInternal(inflater, R.layout.wprv_view_resume_part_header_row, null, false, component);
    }

    public static WprvViewResumePartHeaderRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewResumePartHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view inflated from this layout rather than creating a new one.
        return (WprvViewResumePartHeaderRowBinding)bind(component, view, R.layout.wprv_view_resume_part_header_row);
    }
}
