/*
 * Declares the eight view references of the wprv_view_contact_item layout: a root LinearLayout,
 * two ImageViews and five TextViews, all final and set once by the protected constructor.
 * WprvViewContactItemBindingImpl supplies them from its mapped view array. Inflation runs through
 * ViewDataBinding.inflateInternal, and binding of an existing view runs through
 * ViewDataBinding.bind, both keyed by R.layout.wprv_view_contact_item. DataBindingUtil's default
 * component is used wherever none is passed.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewContactItemBinding extends ViewDataBinding {
    /**
     * Root of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final TextView tvCell;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvEmptyImg;
    @NonNull
    public final TextView tvFullName;

    /**
     * Five TextView parameters share one type, so the order container, imgArrow, imgProfile,
     * tvCell, tvCompany, tvEmail, tvEmptyImg, tvFullName must match what the subclass passes.
     * Otherwise text lands in the wrong view without a compile error.
     */
    protected WprvViewContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView imgArrow, ImageView imgProfile, TextView tvCell, TextView tvCompany, TextView tvEmail, TextView tvEmptyImg, TextView tvFullName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imgArrow = imgArrow;
        this.imgProfile = imgProfile;
        this.tvCell = tvCell;
        this.tvCompany = tvCompany;
        this.tvEmail = tvEmail;
        this.tvEmptyImg = tvEmptyImg;
        this.tvFullName = tvFullName;
    }

    @NonNull
    public static WprvViewContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewContactItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag pass through; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewContactItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewContactItemBinding>inflateInternal(inflater, R.layout.wprv_view_contact_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewContactItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewContactItemBinding>inflateInternal(inflater, R.layout.wprv_view_contact_item, null, false, component);
    }

    public static WprvViewContactItemBinding bind(@NonNull View view) {
        // Default-component bind for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewContactItemBinding)bind(component, view, R.layout.wprv_view_contact_item);
    }
}
