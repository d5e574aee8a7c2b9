/*
 * Gives typed access to the views of the wprv_dialog_info_list_picker layout: a close control, a
 * search edit field, a RecyclerView, a title text view and a validation button. The inflate
 * methods create the tree from the layout, and the bind methods wrap an existing one. The
 * overloads that lack a component fetch DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvDialogInfoListPickerBinding extends ViewDataBinding {
    @NonNull
    public final WPClickableImageView butClose;
    /**
     * Search input as an AppCompatEditText. This binding attaches no listener, so callers must add
     * a TextWatcher to react to typing.
     */
    @NonNull
    public final AppCompatEditText etSearch;
    /**
     * This binding gives the list no adapter or layout manager, and a RecyclerView shows nothing
     * until both are set.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Button validationButton;

    /**
     * Stores five views in declaration order. The declared types mostly differ, but tvTitle and
     * validationButton could be swapped without a compile error, because a Button is a TextView.
     */
    protected WprvDialogInfoListPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, WPClickableImageView butClose, AppCompatEditText etSearch, RecyclerView recyclerView, TextView tvTitle, Button validationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butClose = butClose;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.validationButton = validationButton;
    }

    @NonNull
    public static WprvDialogInfoListPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvDialogInfoListPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvDialogInfoListPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvDialogInfoListPickerBinding>inflateInternal(inflater, R.layout.wprv_dialog_info_list_picker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvDialogInfoListPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvDialogInfoListPickerBinding>inflateInternal(inflater, R.layout.wprv_dialog_info_list_picker, null, false, component);
    }

    public static WprvDialogInfoListPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvDialogInfoListPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvDialogInfoListPickerBinding)bind(component, view, R.layout.wprv_dialog_info_list_picker);
    }
}
