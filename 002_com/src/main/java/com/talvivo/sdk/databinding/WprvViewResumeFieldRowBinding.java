/*
 * Exposes a resume field row as two text views, one for the header and one for the value.
 * Instances come from the static inflate overloads, which create a new tree from this row layout,
 * or from bind, which wraps a tree already inflated from it. Component-less variants use the
 * default component.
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

public abstract class WprvViewResumeFieldRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvValue;

    protected WprvViewResumeFieldRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHeader, TextView tvValue) {
        // Header and value are kept in final fields. This binding does not set their text; callers
        // write to them directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
        this.tvValue = tvValue;
    }

    @NonNull
    public static WprvViewResumeFieldRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns a detached row.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewResumeFieldRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewResumeFieldRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null for the row to be added to it.
        return ViewDataBinding.<WprvViewResumeFieldRowBinding>inflateInternal(inflater, R.layout.wprv_view_resume_field_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewResumeFieldRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewResumeFieldRowBinding>inflateInternal(inflater, R.layout.wprv_view_resume_field_row, null, false, component);
    }

    public static WprvViewResumeFieldRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewResumeFieldRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from this row layout for the lookup by layout id to yield
        // this type.
        return (WprvViewResumeFieldRowBinding)bind(component, view, R.layout.wprv_view_resume_field_row);
    }
}
