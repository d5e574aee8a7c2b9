/*
 * Declares the eleven view references of the wprv_view_checklist layout, all final and set by the
 * protected constructor. They include a RadioGroup with two UncheckableRadioButton options, a lock
 * image, value and initial-value TextViews, and a WPClickableImageView.
 * WprvViewChecklistBindingImpl is the subclass that fills them from the mapped views. Creation
 * goes through the static inflate overloads, which reach ViewDataBinding.inflateInternal, or the
 * bind overloads, which reach ViewDataBinding.bind. All are keyed by R.layout.wprv_view_checklist,
 * and forms without a component use DataBindingUtil's default.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.UncheckableRadioButton;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvViewChecklistBinding extends ViewDataBinding {
    @NonNull
    public final WPClickableImageView butEqual;
    /**
     * The root of the layout: the subclass passes bindings[0], the slot the library reserves for
     * the root view.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgLock;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final UncheckableRadioButton radioNo;
    @NonNull
    public final UncheckableRadioButton radioYes;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvInitialValue;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final LinearLayout valueContainer;

    /**
     * The two UncheckableRadioButton parameters come as radioNo then radioYes. The subclass casts
     * bindings[5] and bindings[4] into them, matching the ids radio_no and radio_yes.
     */
    protected WprvViewChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount, WPClickableImageView butEqual, LinearLayout container, View divider, ImageView imgLock, RadioGroup radioGroup, UncheckableRadioButton radioNo, UncheckableRadioButton radioYes, TextView title, TextView tvInitialValue, TextView tvValue, LinearLayout valueContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butEqual = butEqual;
        this.container = container;
        this.divider = divider;
        this.imgLock = imgLock;
        this.radioGroup = radioGroup;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.title = title;
        this.tvInitialValue = tvInitialValue;
        this.tvValue = tvValue;
        this.valueContainer = valueContainer;
    }

    @NonNull
    public static WprvViewChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewChecklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewChecklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewChecklistBinding>inflateInternal(inflater, R.layout.wprv_view_checklist, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewChecklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root is detached.
        return ViewDataBinding.<WprvViewChecklistBinding>inflateInternal(inflater, R.layout.wprv_view_checklist, null, false, component);
    }

    public static WprvViewChecklistBinding bind(@NonNull View view) {
        // Default-component form of bind for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewChecklistBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewChecklistBinding)bind(component, view, R.layout.wprv_view_checklist);
    }
}
