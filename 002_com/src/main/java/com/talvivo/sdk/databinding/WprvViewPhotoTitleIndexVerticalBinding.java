/*
 * Serves the sideways version of the photo title strip, where title, index/total and tag are
 * VerticalTextView instances inside a background LinearLayout. The photo-scan container keeps it
 * as its slot 1 include and observes it as local field 1, so a whole-binding change here sets bit
 * 0x2 in the container's dirty mask. Static inflate and bind methods route to the library helpers
 * with the vertical layout id; forms without a component use the default one.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.VerticalTextView;

public abstract class WprvViewPhotoTitleIndexVerticalBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final VerticalTextView tvIndexTotal;
    @NonNull
    public final VerticalTextView tvTagFinal;
    @NonNull
    public final VerticalTextView tvTitle;

    protected WprvViewPhotoTitleIndexVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout background, VerticalTextView tvIndexTotal, VerticalTextView tvTagFinal, VerticalTextView tvTitle) {
        // The local field count passed up sizes this binding's own observed-field table, which is
        // separate from the container that includes it.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.tvIndexTotal = tvIndexTotal;
        this.tvTagFinal = tvTagFinal;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static WprvViewPhotoTitleIndexVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and detached, then casts the result to this type.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewPhotoTitleIndexVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewPhotoTitleIndexVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed to the library, which uses it to supply binding adapter
        // instances during binding.
        return ViewDataBinding.<WprvViewPhotoTitleIndexVerticalBinding>inflateInternal(inflater, R.layout.wprv_view_photo_title_index_vertical, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewPhotoTitleIndexVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewPhotoTitleIndexVerticalBinding>inflateInternal(inflater, R.layout.wprv_view_photo_title_index_vertical, null, false, component);
    }

    public static WprvViewPhotoTitleIndexVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewPhotoTitleIndexVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this overload when the view tree already exists, for example when it was inflated by
        // the container layout.
        return (WprvViewPhotoTitleIndexVerticalBinding)bind(component, view, R.layout.wprv_view_photo_title_index_vertical);
    }
}
