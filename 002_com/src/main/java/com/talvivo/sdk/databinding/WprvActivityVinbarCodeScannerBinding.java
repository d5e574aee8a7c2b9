/*
 * Gives typed access to the views of the wprv_activity_vinbar_code_scanner layout: a close button,
 * a flash image, a second button and a WPScannerView. The inflate overloads create the view tree,
 * and the bind overloads wrap a tree that already exists. Each shorter overload supplies
 * DataBindingUtil's default component and forwards to a longer one, so only the two
 * inflateInternal calls and the last bind call name the layout. The class is abstract with a
 * protected constructor, so it is only instantiated through a subclass.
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
import com.talvivo.sdk.internal.WPScannerView;

public abstract class WprvActivityVinbarCodeScannerBinding extends ViewDataBinding {
    @NonNull
    public final Button butClose;
    @NonNull
    public final ImageView butFlash;
    @NonNull
    public final Button butVin;
    @NonNull
    public final WPScannerView qrScannerView;

    /**
     * Keeps each view in a final field so callers read it directly instead of calling
     * findViewById; the count of local fields goes straight to ViewDataBinding.
     */
    protected WprvActivityVinbarCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button butClose, ImageView butFlash, Button butVin, WPScannerView qrScannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butClose = butClose;
        this.butFlash = butFlash;
        this.butVin = butVin;
        this.qrScannerView = qrScannerView;
    }

    @NonNull
    public static WprvActivityVinbarCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvActivityVinbarCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvActivityVinbarCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WprvActivityVinbarCodeScannerBinding>inflateInternal(inflater, R.layout.wprv_activity_vinbar_code_scanner, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the root view comes back detached and the
     * caller adds it wherever it is needed.
     */
    @Deprecated
    @NonNull
    public static WprvActivityVinbarCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WprvActivityVinbarCodeScannerBinding>inflateInternal(inflater, R.layout.wprv_activity_vinbar_code_scanner, null, false, component);
    }

    public static WprvActivityVinbarCodeScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvActivityVinbarCodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (WprvActivityVinbarCodeScannerBinding)bind(component, view, R.layout.wprv_activity_vinbar_code_scanner);
    }
}
