/*
 * Gives typed handles on the four views of the wprv_view_stated_recycler_view layout: a progress
 * bar, the list, its swipe-to-refresh wrapper and the empty-state text. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout, and each bind overload ends in
 * ViewDataBinding.bind, using DataBindingUtil's default component when the caller gives none. The
 * view fields are set once in the constructor and are final.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivo.sdk.R;

public abstract class WprvViewStatedRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Receives views already found in the inflated tree; the component, root and local field count
     * go to ViewDataBinding unchanged.
     */
    protected WprvViewStatedRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static WprvViewStatedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewStatedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewStatedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides, as with LayoutInflater, whether the inflated
        // tree is added to root.
        return ViewDataBinding.<WprvViewStatedRecyclerViewBinding>inflateInternal(inflater, R.layout.wprv_view_stated_recycler_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewStatedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the tree stays unattached, and the root's XML layout params are not
        // resolved against any container.
        return ViewDataBinding.<WprvViewStatedRecyclerViewBinding>inflateInternal(inflater, R.layout.wprv_view_stated_recycler_view, null, false, component);
    }

    public static WprvViewStatedRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewStatedRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of wprv_view_stated_recycler_view, whose layout
        // id is passed along.
        return (WprvViewStatedRecyclerViewBinding)bind(component, view, R.layout.wprv_view_stated_recycler_view);
    }
}
