/*
 * Abstract binding for the photo scan container layout. It exposes a camera preview surface, a
 * focus rectangle view, an overlay image, a brightness seek bar with its container and minus and
 * plus buttons, and a relative layout container. It also holds text views with VerticalTextView
 * counterparts and two included title bindings. The constructor assigns all fourteen final fields
 * once and registers both title includes as contained. The inflate and bind overloads use the
 * layout's resource id; the short forms supply the default component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.CameraPreviewSurface;
import com.talvivo.sdk.internal.FocusRectView;
import com.talvivo.sdk.internal.VerticalTextView;

public abstract class WprvViewPhotoScanPhotoContainerBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar brightnessBar;
    @NonNull
    public final LinearLayout brightnessBarContainer;
    @NonNull
    public final com.talvivo.sdk.internal.views.WPClickableImageView butBrightnessMinus;
    @NonNull
    public final com.talvivo.sdk.internal.views.WPClickableImageView butBrightnessPlus;
    @NonNull
    public final CameraPreviewSurface cameraPreview;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FocusRectView focusView;
    @NonNull
    public final ImageView imgOverlay;
    /**
     * The two title fields are separate binding classes, each with its own views and pending
     * state, tied to this one only through setContainedBinding.
     */
    @NonNull
    public final com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding photoTitle;
    @NonNull
    public final com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical;
    @NonNull
    public final TextView tvActionToast;
    @NonNull
    public final VerticalTextView tvActionToastLandscape;
    @NonNull
    public final TextView tvRetakePhoto;
    @NonNull
    public final VerticalTextView tvRetakePhotoLandscape;

    /**
     * Parameters follow alphabetical field order. A subclass must pass each view in the matching
     * position, since the constructor only stores what it receives.
     */
    protected WprvViewPhotoScanPhotoContainerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SeekBar brightnessBar, LinearLayout brightnessBarContainer,
        com.talvivo.sdk.internal.views.WPClickableImageView butBrightnessMinus,
        com.talvivo.sdk.internal.views.WPClickableImageView butBrightnessPlus,
        CameraPreviewSurface cameraPreview, RelativeLayout container, FocusRectView focusView,
        ImageView imgOverlay, com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding photoTitle,
        com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical,
        TextView tvActionToast, VerticalTextView tvActionToastLandscape, TextView tvRetakePhoto,
        VerticalTextView tvRetakePhotoLandscape) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessBar = brightnessBar;
        this.brightnessBarContainer = brightnessBarContainer;
        this.butBrightnessMinus = butBrightnessMinus;
        this.butBrightnessPlus = butBrightnessPlus;
        this.cameraPreview = cameraPreview;
        this.container = container;
        this.focusView = focusView;
        this.imgOverlay = imgOverlay;
        this.photoTitle = photoTitle;
        // setContainedBinding reads the field just assigned, so each call follows its assignment;
        // it routes the include's rebind requests through this binding.
        setContainedBinding(this.photoTitle);
        this.photoTitleVertical = photoTitleVertical;
        setContainedBinding(this.photoTitleVertical);
        this.tvActionToast = tvActionToast;
        this.tvActionToastLandscape = tvActionToastLandscape;
        this.tvRetakePhoto = tvRetakePhoto;
        this.tvRetakePhotoLandscape = tvRetakePhotoLandscape;
    }

    @NonNull
    public static WprvViewPhotoScanPhotoContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, passing no parent and attachToRoot false through the component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WprvViewPhotoScanPhotoContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then defers to the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WprvViewPhotoScanPhotoContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the scan container layout, attaching it to root only when
        // attachToRoot is true, and returns the binding built for it.
        return ViewDataBinding.<WprvViewPhotoScanPhotoContainerBinding>inflateInternal(inflater, R.layout.wprv_view_photo_scan_photo_container, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WprvViewPhotoScanPhotoContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above with a null parent, so the result is never attached.
        return ViewDataBinding.<WprvViewPhotoScanPhotoContainerBinding>inflateInternal(inflater, R.layout.wprv_view_photo_scan_photo_container, null, false, component);
    }

    public static WprvViewPhotoScanPhotoContainerBinding bind(@NonNull View view) {
        // Uses the default component to find the binding for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WprvViewPhotoScanPhotoContainerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The lookup is keyed by the scan container layout id, and the result is cast to this
        // class.
        return (WprvViewPhotoScanPhotoContainerBinding)bind(component, view, R.layout.wprv_view_photo_scan_photo_container);
    }
}
