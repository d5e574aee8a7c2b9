/*
 * Exposes the views of the wprv_activity_save_report layout as public final fields: a check image,
 * a progress bar, title and subtitle text views, and a back button. Static factories either
 * inflate that layout or bind an existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so every path reaches ViewDataBinding with
 * this layout id. Callers read the fields directly after inflation, and the fields never change
 * once they are set.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivitySaveReportBinding extends ViewDataBinding {
    public final ImageView imgCheck;

    public final ProgressBar pbPhotoUpload;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    public final Button uploadBack;

    /**
     * Only subclasses construct this. The view arguments come in alphabetical field order, so a
     * subclass must pass each view in its matching position; because the arguments share types, a
     * swapped pair would still compile.
     */
    protected WprvActivitySaveReportBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgCheck, ProgressBar pbPhotoUpload, TextView tvSubtitle, TextView tvTitle, Button uploadBack) {
        super(bindingComponent, root, localFieldCount);
        this.imgCheck = imgCheck;
        this.pbPhotoUpload = pbPhotoUpload;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.uploadBack = uploadBack;
    }

    public static WprvActivitySaveReportBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivitySaveReportBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null; with
        // true, the inflated hierarchy is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wprv_activity_save_report, root, attachToRoot, component);
    }

    public static WprvActivitySaveReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivitySaveReportBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wprv_activity_save_report, null, false, component);
    }

    public static WprvActivitySaveReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivitySaveReportBinding bind(View view, Object component) {
        // Uses the layout id to create the matching concrete binding for view and casts it to this
        // type.
        return (WprvActivitySaveReportBinding) ViewDataBinding.bind(component, view, R.layout.wprv_activity_save_report);
    }
}
