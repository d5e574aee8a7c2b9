/*
 * Gives typed access to the plain photo title strip: a background LinearLayout and three text
 * views for title, index/total and tag. Inflation and binding both go through the shared
 * ViewDataBinding helpers with this layout id. Overloads without a component argument fill in the
 * default component. The photo-scan container binding holds an instance of this type as its slot 2
 * include and forwards invalidation, lifecycle and execution to it.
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

public abstract class WprvViewPhotoTitleIndexBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final TextView tvIndexTotal;
    @NonNull
    public final TextView tvTagFinal;
    @NonNull
    public final TextView tvTitle;

    protected WprvViewPhotoTitleIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout background, TextView tvIndexTotal, TextView tvTagFinal, TextView tvTitle) {
        // The views are stored exactly as passed in. The NonNull markers document expectations but
        // are not checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.tvIndexTotal = tvIndexTotal;
        this.tvTagFinal = tvTagFinal;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static WprvViewPhotoTitleIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned root has no layout parameters taken from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewPhotoTitleIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewPhotoTitleIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root as well
        // as returned.
        return ViewDataBinding.<WprvViewPhotoTitleIndexBinding>inflateInternal(inflater, R.layout.wprv_view_photo_title_index, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewPhotoTitleIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewPhotoTitleIndexBinding>inflateInternal(inflater, R.layout.wprv_view_photo_title_index, null, false, component);
    }

    public static WprvViewPhotoTitleIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewPhotoTitleIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the subclass registered for this layout id.
        return (WprvViewPhotoTitleIndexBinding)bind(component, view, R.layout.wprv_view_photo_title_index);
    }
}
