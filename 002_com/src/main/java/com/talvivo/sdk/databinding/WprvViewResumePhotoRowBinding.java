/*
 * Wraps the resume photo row, which has a header text view and a photoContainer LinearLayout.
 * Unlike the mini photo binding, photoContainer here is a plain layout and not a nested binding.
 * Static inflate overloads build a new row from this layout; bind attaches to an existing one.
 * Overloads without a component fall back to the default component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewResumePhotoRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout photoContainer;
    @NonNull
    public final TextView tvHeader;

    protected WprvViewResumePhotoRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout photoContainer, TextView tvHeader) {
        // No contained binding is registered because both fields are plain views.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoContainer = photoContainer;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static WprvViewResumePhotoRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so a caller that adds the row to a parent must do so itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewResumePhotoRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewResumePhotoRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component overload is the one that all of the other inflate methods reach.
        return ViewDataBinding.<WprvViewResumePhotoRowBinding>inflateInternal(inflater, R.layout.wprv_view_resume_photo_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewResumePhotoRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewResumePhotoRowBinding>inflateInternal(inflater, R.layout.wprv_view_resume_photo_row, null, false, component);
    }

    public static WprvViewResumePhotoRowBinding bind(@NonNull View view) {
        // Uses the default component and looks up the binding by this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewResumePhotoRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewResumePhotoRowBinding)bind(component, view, R.layout.wprv_view_resume_photo_row);
    }
}
