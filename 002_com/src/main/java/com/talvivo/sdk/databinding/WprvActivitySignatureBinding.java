/*
 * Exposes the fifteen views of the wprv_activity_signature layout as public final fields. These
 * are a SignatureSurfaceView and the layouts around it, a toolbar, title, date and info text
 * views, erase and see-report text views, a submit button, and the signing and locating content
 * containers. Static factories either inflate that layout or bind an existing view. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate, so each
 * route ends in ViewDataBinding with this layout id. Because the fields are final, each reference
 * stays fixed once construction ends.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.SignatureSurfaceView;

public abstract class WprvActivitySignatureBinding extends ViewDataBinding {
    /**
     * LinearLayout whose id is activity_signature_surface_layout; the binding holds it apart from
     * the SignatureSurfaceView field.
     */
    public final LinearLayout activitySignatureSurfaceLayout;

    public final LinearLayout animBlock;

    public final LinearLayout bottomBar;

    public final Button btnSubmit;

    public final TextView butErase;

    public final TextView butSeeReport;

    public final FrameLayout locatingContent;

    public final LinearLayout signHereBlock;

    /**
     * The surface view sits under its own field type, so callers reach SignatureSurfaceView's
     * members without a cast.
     */
    public final SignatureSurfaceView signatureSurface;

    public final LinearLayout signingContent;

    /**
     * LinearLayout with id title_container; tvTitle and tvDate are separate fields.
     */
    public final LinearLayout titleContainer;

    public final Toolbar toolbar;

    public final TextView tvDate;

    public final TextView tvInfo;

    public final TextView tvTitle;

    /**
     * Only subclasses construct this. The fifteen views arrive in alphabetical field order.
     * Several arguments share LinearLayout or TextView, so a view passed in the wrong position
     * compiles but binds the wrong field.
     */
    protected WprvActivitySignatureBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout activitySignatureSurfaceLayout, LinearLayout animBlock, LinearLayout bottomBar, Button btnSubmit, TextView butErase, TextView butSeeReport, FrameLayout locatingContent, LinearLayout signHereBlock, SignatureSurfaceView signatureSurface, LinearLayout signingContent, LinearLayout titleContainer, Toolbar toolbar, TextView tvDate, TextView tvInfo, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.activitySignatureSurfaceLayout = activitySignatureSurfaceLayout;
        this.animBlock = animBlock;
        this.bottomBar = bottomBar;
        this.btnSubmit = btnSubmit;
        this.butErase = butErase;
        this.butSeeReport = butSeeReport;
        this.locatingContent = locatingContent;
        this.signHereBlock = signHereBlock;
        this.signatureSurface = signatureSurface;
        this.signingContent = signingContent;
        this.titleContainer = titleContainer;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    public static WprvActivitySignatureBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivitySignatureBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null; with
        // true, the new hierarchy is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wprv_activity_signature, root, attachToRoot, component);
    }

    public static WprvActivitySignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivitySignatureBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent, so the root view receives no layout parameters from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wprv_activity_signature, null, false, component);
    }

    public static WprvActivitySignatureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivitySignatureBinding bind(View view, Object component) {
        // Creates the concrete binding registered for this layout id over view and casts it to
        // this type.
        return (WprvActivitySignatureBinding) ViewDataBinding.bind(component, view, R.layout.wprv_activity_signature);
    }
}
