/*
 * Binds the wprv_dialog_annotation_type layout to a close control of type WPClickableImageView and
 * a RecyclerView. The inflate overloads build this tree, and the bind overloads adopt one already
 * inflated. When no component is given, DataBindingUtil's default component is fetched and the
 * call moves on to the overload that names the layout.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvDialogAnnotationTypeBinding extends ViewDataBinding {
    @NonNull
    public final WPClickableImageView butClose;
    /**
     * The binding sets neither an adapter nor a layout manager on this RecyclerView, and a
     * RecyclerView shows nothing until both are set by whoever shows the dialog.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected WprvDialogAnnotationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, WPClickableImageView butClose, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butClose = butClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static WprvDialogAnnotationTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvDialogAnnotationTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvDialogAnnotationTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvDialogAnnotationTypeBinding>inflateInternal(inflater, R.layout.wprv_dialog_annotation_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvDialogAnnotationTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root can be handed to a
        // dialog as its content view.
        return ViewDataBinding.<WprvDialogAnnotationTypeBinding>inflateInternal(inflater, R.layout.wprv_dialog_annotation_type, null, false, component);
    }

    /**
     * Expects a view whose layout is wprv_dialog_annotation_type, as the cast in the next overload
     * assumes.
     */
    public static WprvDialogAnnotationTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvDialogAnnotationTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvDialogAnnotationTypeBinding)bind(component, view, R.layout.wprv_dialog_annotation_type);
    }
}
