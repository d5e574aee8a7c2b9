/*
 * Exposes the views of the wprv_activity_vinscanner layout as typed final fields: three buttons,
 * flash and zoom images, a scanner image and a CameraPreviewSurface. The static inflate methods
 * build the tree from the layout, and the bind methods attach to an existing tree; the shorter
 * overloads fill in the default component before delegating. WprvActivityVinscannerBindingImpl is
 * the concrete subclass: it locates these views by id and calls the protected constructor with
 * them.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.CameraPreviewSurface;

public abstract class WprvActivityVinscannerBinding extends ViewDataBinding {
    @NonNull
    public final Button butBarcode;
    @NonNull
    public final Button butCamera;
    @NonNull
    public final Button butClose;
    @NonNull
    public final ImageView butFlash;
    @NonNull
    public final ImageView butZoom;
    @NonNull
    public final ImageView imgScanner;
    @NonNull
    public final CameraPreviewSurface surfaceCameraPreview;

    /**
     * WprvActivityVinscannerBindingImpl relies on this parameter order when it passes its binding
     * slots 6, 7, 3, 4, 5, 2 and 1. Reordering the parameters here without matching the casts
     * there would put views into the wrong fields or make the casts fail.
     */
    protected WprvActivityVinscannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button butBarcode, Button butCamera, Button butClose, ImageView butFlash, ImageView butZoom, ImageView imgScanner, CameraPreviewSurface surfaceCameraPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butBarcode = butBarcode;
        this.butCamera = butCamera;
        this.butClose = butClose;
        this.butFlash = butFlash;
        this.butZoom = butZoom;
        this.imgScanner = imgScanner;
        this.surfaceCameraPreview = surfaceCameraPreview;
    }

    @NonNull
    public static WprvActivityVinscannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvActivityVinscannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvActivityVinscannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvActivityVinscannerBinding>inflateInternal(inflater, R.layout.wprv_activity_vinscanner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvActivityVinscannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvActivityVinscannerBinding>inflateInternal(inflater, R.layout.wprv_activity_vinscanner, null, false, component);
    }

    public static WprvActivityVinscannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
     */
    @Deprecated
    public static WprvActivityVinscannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvActivityVinscannerBinding)bind(component, view, R.layout.wprv_activity_vinscanner);
    }
}
