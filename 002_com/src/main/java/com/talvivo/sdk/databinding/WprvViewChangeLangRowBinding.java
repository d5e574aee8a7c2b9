/*
 * Gives one typed handle on the five views of the wprv_view_change_lang_row layout: a ProgressBar,
 * a LinearLayout, two ImageViews and a TextView. The handle is made either by inflating that
 * layout through ViewDataBinding.inflateInternal or by binding an existing view through
 * ViewDataBinding.bind, both keyed by R.layout.wprv_view_change_lang_row. The overloads without a
 * component argument chain into the deprecated ones with DataBindingUtil's default component. As a
 * result, all creation runs through two library calls.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewChangeLangRowBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar avi;
    @NonNull
    public final LinearLayout cliqueItem;
    @NonNull
    public final ImageView flag;
    @NonNull
    public final ImageView imgFound;
    @NonNull
    public final TextView tvLang;

    /**
     * The argument order must match the order in which a subclass passes the found views. Swapping
     * the two ImageView arguments would still compile but would bind flag and imgFound to the
     * wrong views.
     */
    protected WprvViewChangeLangRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar avi, LinearLayout cliqueItem, ImageView flag, ImageView imgFound, TextView tvLang) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
        this.cliqueItem = cliqueItem;
        this.flag = flag;
        this.imgFound = imgFound;
        this.tvLang = tvLang;
    }

    @NonNull
    public static WprvViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted here; the parent and attach flag pass through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewChangeLangRowBinding>inflateInternal(inflater, R.layout.wprv_view_change_lang_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewChangeLangRowBinding>inflateInternal(inflater, R.layout.wprv_view_change_lang_row, null, false, component);
    }

    public static WprvViewChangeLangRowBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewChangeLangRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewChangeLangRowBinding)bind(component, view, R.layout.wprv_view_change_lang_row);
    }
}
