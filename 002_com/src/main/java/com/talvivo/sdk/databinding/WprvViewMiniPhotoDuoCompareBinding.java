/*
 * Abstract binding for the duo-compare layout, exposing a clickable background, two included photo
 * bindings and a title, all assigned once in the constructor. The static inflate overloads create
 * the layout, and bind attaches to an existing view. The short forms fill in the default binding
 * component and delegate to the longer ones.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewMiniPhotoDuoCompareBinding extends ViewDataBinding {
    @NonNull
    public final com.talvivo.sdk.internal.views.WPClickableLinearLayout background;
    @NonNull
    public final com.talvivo.sdk.databinding.WprvViewPhotoRawBinding photoContainerFinal;
    @NonNull
    public final com.talvivo.sdk.databinding.WprvViewPhotoRawBinding photoContainerInitial;
    @NonNull
    public final TextView title;

    protected WprvViewMiniPhotoDuoCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.talvivo.sdk.internal.views.WPClickableLinearLayout background,
        com.talvivo.sdk.databinding.WprvViewPhotoRawBinding photoContainerFinal,
        com.talvivo.sdk.databinding.WprvViewPhotoRawBinding photoContainerInitial, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.photoContainerFinal = photoContainerFinal;
        // Registering each included photo binding as contained makes this binding its parent, so
        // the include's rebind requests go through this one.
        setContainedBinding(this.photoContainerFinal);
        this.photoContainerInitial = photoContainerInitial;
        setContainedBinding(this.photoContainerInitial);
        this.title = title;
    }

    @NonNull
    public static WprvViewMiniPhotoDuoCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated detached, through the two-argument overload
        // below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewMiniPhotoDuoCompareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewMiniPhotoDuoCompareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the duo-compare layout and returns the binding built for it;
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<WprvViewMiniPhotoDuoCompareBinding>inflateInternal(
            inflater, R.layout.wprv_view_mini_photo_duo_compare, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewMiniPhotoDuoCompareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with no parent and attachToRoot false.
        return ViewDataBinding.<WprvViewMiniPhotoDuoCompareBinding>inflateInternal(
            inflater, R.layout.wprv_view_mini_photo_duo_compare, null, false, component);
    }

    public static WprvViewMiniPhotoDuoCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewMiniPhotoDuoCompareBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding for the view is looked up by the duo-compare layout id and cast to this
        // class.
        return (WprvViewMiniPhotoDuoCompareBinding)bind(component, view, R.layout.wprv_view_mini_photo_duo_compare);
    }
}
