/*
 * Binds the wprv_dialog_info_list_picker_matrix layout: a back-choice image, a close control, a
 * search field, a RecyclerView and a title text view. Unlike WprvDialogInfoListPickerBinding, it
 * has no validation button. Creation goes through inflate, which builds the tree from the layout,
 * or bind, which wraps an existing tree. The overloads without a component pull DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvDialogInfoListPickerMatrixBinding extends ViewDataBinding {
    @NonNull
    public final ImageView butBackChoice;
    @NonNull
    public final WPClickableImageView butClose;
    @NonNull
    public final AppCompatEditText etSearch;
    /**
     * As in the non-matrix picker, the list gets no adapter here; it stays empty until a caller
     * sets an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the five views as given. butBackChoice and butClose have different declared types, so
     * the WPClickableImageView must stay in the second position.
     */
    protected WprvDialogInfoListPickerMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView butBackChoice, WPClickableImageView butClose, AppCompatEditText etSearch, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butBackChoice = butBackChoice;
        this.butClose = butClose;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * The shortest entry point: it uses the default component, no parent, and does not attach.
     */
    @NonNull
    public static WprvDialogInfoListPickerMatrixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvDialogInfoListPickerMatrixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvDialogInfoListPickerMatrixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvDialogInfoListPickerMatrixBinding>inflateInternal(inflater, R.layout.wprv_dialog_info_list_picker_matrix, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvDialogInfoListPickerMatrixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvDialogInfoListPickerMatrixBinding>inflateInternal(inflater, R.layout.wprv_dialog_info_list_picker_matrix, null, false, component);
    }

    public static WprvDialogInfoListPickerMatrixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvDialogInfoListPickerMatrixBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvDialogInfoListPickerMatrixBinding)bind(component, view, R.layout.wprv_dialog_info_list_picker_matrix);
    }
}
