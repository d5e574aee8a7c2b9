/*
 * Gives typed access to the free photo layout: a photo container, a title, a counter text and an
 * add-photo text. Bindings are created either by inflating the layout through inflate or by
 * wrapping an inflated view through bind. Overloads without a component forward the default
 * component, so each route ends at inflateInternal or the base bind for the same layout id.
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

public abstract class WprvViewFreePhotoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout photoContainer;
    @NonNull
    public final TextView tvAddFreePhoto;
    @NonNull
    public final TextView tvCounter;
    @NonNull
    public final TextView tvTitle;

    /**
     * The four views are fixed at construction. A subclass finds them in the inflated tree and
     * passes them here.
     */
    protected WprvViewFreePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout photoContainer, TextView tvAddFreePhoto, TextView tvCounter, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoContainer = photoContainer;
        this.tvAddFreePhoto = tvAddFreePhoto;
        this.tvCounter = tvCounter;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static WprvViewFreePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewFreePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps attachToRoot as given, so when it is true the inflated view is already a child of
        // root on return.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewFreePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvViewFreePhotoBinding>inflateInternal(inflater, R.layout.wprv_view_free_photo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewFreePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as calling the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<WprvViewFreePhotoBinding>inflateInternal(inflater, R.layout.wprv_view_free_photo, null, false, component);
    }

    public static WprvViewFreePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewFreePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvViewFreePhotoBinding)bind(component, view, R.layout.wprv_view_free_photo);
    }
}
