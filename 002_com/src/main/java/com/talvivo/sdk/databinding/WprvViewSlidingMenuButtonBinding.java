/*
 * Gives typed access to a sliding menu button: two image views for the part and valid state, and
 * two text views for the invalid text and title. The inflate overloads create the layout anew and
 * the bind overloads wrap an existing tree. Both use the shared ViewDataBinding helpers with this
 * layout id. When no component is supplied, the default component is passed on.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewSlidingMenuButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPart;
    @NonNull
    public final ImageView imgValid;
    @NonNull
    public final TextView tvInvalid;
    @NonNull
    public final TextView tvTitle;

    protected WprvViewSlidingMenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPart, ImageView imgValid, TextView tvInvalid, TextView tvTitle) {
        // The four views are assigned in parameter order and must match the types expected for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPart = imgPart;
        this.imgValid = imgValid;
        this.tvInvalid = tvInvalid;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static WprvViewSlidingMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the deprecated two-argument form, supplying the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewSlidingMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewSlidingMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step: the returned object already holds the views.
        return ViewDataBinding.<WprvViewSlidingMenuButtonBinding>inflateInternal(inflater, R.layout.wprv_view_sliding_menu_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewSlidingMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvViewSlidingMenuButtonBinding>inflateInternal(inflater, R.layout.wprv_view_sliding_menu_button, null, false, component);
    }

    public static WprvViewSlidingMenuButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewSlidingMenuButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast result is typed to this class because the lookup uses this layout's id.
        return (WprvViewSlidingMenuButtonBinding)bind(component, view, R.layout.wprv_view_sliding_menu_button);
    }
}
