/*
 * Exposes the views of the wprv_activity_scan_bar_code layout as public final fields: a close
 * button and a flash button, both WPClickableImageView, a FrameLayout container and a
 * WPScannerView. Static factories either inflate that layout or bind a view that already exists.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate, so each path reaches ViewDataBinding with the same layout id. The fields are final, so
 * a caller keeps the same view references for the whole life of the binding.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.WPScannerView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvActivityScanBarCodeBinding extends ViewDataBinding {
    public final WPClickableImageView butClose;

    public final WPClickableImageView butFlash;

    public final FrameLayout container;

    public final WPScannerView qrScannerView;

    /**
     * Only subclasses call this. butClose and butFlash share a type, so passing them in swapped
     * positions would compile but wire each field to the wrong view.
     */
    protected WprvActivityScanBarCodeBinding(Object bindingComponent, View root, int localFieldCount, WPClickableImageView butClose, WPClickableImageView butFlash, FrameLayout container, WPScannerView qrScannerView) {
        super(bindingComponent, root, localFieldCount);
        this.butClose = butClose;
        this.butFlash = butFlash;
        this.container = container;
        this.qrScannerView = qrScannerView;
    }

    public static WprvActivityScanBarCodeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivityScanBarCodeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only contributes layout parameters and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wprv_activity_scan_bar_code, root, attachToRoot, component);
    }

    public static WprvActivityScanBarCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivityScanBarCodeBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with a null parent, so the root view has no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wprv_activity_scan_bar_code, null, false, component);
    }

    public static WprvActivityScanBarCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivityScanBarCodeBinding bind(View view, Object component) {
        // The layout id decides which concrete binding is created for view; the result is cast to
        // this base type.
        return (WprvActivityScanBarCodeBinding) ViewDataBinding.bind(component, view, R.layout.wprv_activity_scan_bar_code);
    }
}
