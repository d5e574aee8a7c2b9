/*
 * Declares the six view references of the wprv_view_comment layout: an editable AppCompatEditText,
 * a WPClickableImageView, two LinearLayouts, a TextView for the initial value and an ImageView.
 * WprvViewCommentBindingImpl is the subclass that supplies them from the mapped view array.
 * Inflation goes through ViewDataBinding.inflateInternal, and binding an existing view goes
 * through ViewDataBinding.bind, both with R.layout.wprv_view_comment. Overloads without a
 * component fill in DataBindingUtil's default.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvViewCommentBinding extends ViewDataBinding {
    @NonNull
    public final WPClickableImageView butEqual;
    /**
     * The root view: the subclass passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout containerInitial;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final ImageView imgUnequal;
    @NonNull
    public final TextView tvInitialValue;

    /**
     * The parameter order differs from the slot order: the subclass passes slot 5 first for
     * butEqual and slot 0 second for container. Any change here must be mirrored there.
     */
    protected WprvViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, WPClickableImageView butEqual, LinearLayout container, LinearLayout containerInitial, AppCompatEditText editText, ImageView imgUnequal, TextView tvInitialValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butEqual = butEqual;
        this.container = container;
        this.containerInitial = containerInitial;
        this.editText = editText;
        this.imgUnequal = imgUnequal;
        this.tvInitialValue = tvInitialValue;
    }

    @NonNull
    public static WprvViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted; the parent and attach flag pass through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewCommentBinding>inflateInternal(inflater, R.layout.wprv_view_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewCommentBinding>inflateInternal(inflater, R.layout.wprv_view_comment, null, false, component);
    }

    public static WprvViewCommentBinding bind(@NonNull View view) {
        // Default-component bind for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewCommentBinding)bind(component, view, R.layout.wprv_view_comment);
    }
}
