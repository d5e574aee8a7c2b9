/*
 * Gives typed references to the views of the custom dialog layout: positive and negative buttons,
 * a message text, the dialog LinearLayout and a FrameLayout container. An instance is obtained by
 * inflating the layout or by binding an existing view. Every overload without a component forwards
 * with the default component, so all calls reach inflateInternal or the base bind for this one
 * layout id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewCustomDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button butDialogNegative;
    @NonNull
    public final Button butDialogPositive;
    @NonNull
    public final LinearLayout dialog;
    @NonNull
    public final FrameLayout dialogContainer;
    @NonNull
    public final TextView message;

    /**
     * The subclass passes the views it found in the inflated tree; after the base setup, this
     * constructor only stores them.
     */
    protected WprvViewCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button butDialogNegative, Button butDialogPositive, LinearLayout dialog, FrameLayout dialogContainer, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butDialogNegative = butDialogNegative;
        this.butDialogPositive = butDialogPositive;
        this.dialog = dialog;
        this.dialogContainer = dialogContainer;
        this.message = message;
    }

    @NonNull
    public static WprvViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the inflated view its layout parameters
        // without adding it to the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewCustomDialogBinding>inflateInternal(inflater, R.layout.wprv_view_custom_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout attributes are not turned into layout parameters.
        return ViewDataBinding.<WprvViewCustomDialogBinding>inflateInternal(inflater, R.layout.wprv_view_custom_dialog, null, false, component);
    }

    public static WprvViewCustomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes it
        // was inflated from it.
        return (WprvViewCustomDialogBinding)bind(component, view, R.layout.wprv_view_custom_dialog);
    }
}
