/*
 * Exposes the views of the wprv_activity_upload layout as public final fields: a RelativeLayout,
 * await and retry buttons, a check image, a progress bar, a loading-value text view, and advice,
 * title and subtitle text views. Static factories either inflate that layout or bind an existing
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate, so every path reaches ViewDataBinding with this layout id. Callers read these fields
 * directly, and each one keeps the reference given to the constructor.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityUploadBinding extends ViewDataBinding {
    /**
     * A RelativeLayout with the id activity_upload_layout, held as a field like the other views.
     */
    public final RelativeLayout activityUploadLayout;

    public final Button awaitButton;

    public final ImageView imgCheck;

    public final ProgressBar pbPhotoUpload;

    public final TextView progressLoadingValue;

    public final Button retryButton;

    public final TextView tvAdvice;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    /**
     * Only subclasses call this, passing the nine views in alphabetical field order. The two
     * Button arguments and the four TextView arguments share types, so a swap among them would
     * compile but point fields at the wrong views.
     */
    protected WprvActivityUploadBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout activityUploadLayout, Button awaitButton, ImageView imgCheck, ProgressBar pbPhotoUpload, TextView progressLoadingValue, Button retryButton, TextView tvAdvice, TextView tvSubtitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.activityUploadLayout = activityUploadLayout;
        this.awaitButton = awaitButton;
        this.imgCheck = imgCheck;
        this.pbPhotoUpload = pbPhotoUpload;
        this.progressLoadingValue = progressLoadingValue;
        this.retryButton = retryButton;
        this.tvAdvice = tvAdvice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static WprvActivityUploadBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivityUploadBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only lends layout parameters and may be null; with true,
        // the inflated hierarchy is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wprv_activity_upload, root, attachToRoot, component);
    }

    public static WprvActivityUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivityUploadBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wprv_activity_upload, null, false, component);
    }

    public static WprvActivityUploadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivityUploadBinding bind(View view, Object component) {
        // The layout id selects the concrete binding created over view; the result is cast to this
        // base type.
        return (WprvActivityUploadBinding) ViewDataBinding.bind(component, view, R.layout.wprv_activity_upload);
    }
}
