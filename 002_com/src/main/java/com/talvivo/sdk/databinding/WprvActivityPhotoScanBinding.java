/*
 * Exposes typed references to the views of the photo-scan screen, so callers can reach them
 * without looking up ids. The static inflate and bind methods create or attach an instance for
 * R.layout.wprv_activity_photo_scan through the androidx data binding runtime. A concrete subclass
 * finds the views in that layout and passes them to the protected constructor. Two fields hold
 * bindings of included layouts rather than plain views, and both are registered as children of
 * this binding.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvActivityPhotoScanBinding extends ViewDataBinding {
  public final FrameLayout bottomBar;

  public final WPClickableImageView butBack;

  public final Button butFinish;

  public final WPClickableImageView butFlash;

  public final WPClickableImageView butTakePhoto;

  public final ConstraintLayout container;

  public final WprvLayoutInitialMiniatureBinding miniature;

  public final LinearLayout orientationBlockNotification;

  public final FrameLayout orientationOverlay;

  public final WprvViewPhotoScanPhotoContainerBinding photoContainer;

  public final FrameLayout topBar;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observed fields to track, and the subclass passes 2 to cover the two child bindings.
   */
  protected WprvActivityPhotoScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomBar, WPClickableImageView butBack, Button butFinish,
      WPClickableImageView butFlash, WPClickableImageView butTakePhoto, ConstraintLayout container,
      WprvLayoutInitialMiniatureBinding miniature, LinearLayout orientationBlockNotification,
      FrameLayout orientationOverlay, WprvViewPhotoScanPhotoContainerBinding photoContainer,
      FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butBack = butBack;
    this.butFinish = butFinish;
    this.butFlash = butFlash;
    this.butTakePhoto = butTakePhoto;
    this.container = container;
    this.miniature = miniature;
    // Registering the included binding as a child routes its rebind requests through this parent,
    // so both are refreshed together.
    setContainedBinding(this.miniature);
    this.orientationBlockNotification = orientationBlockNotification;
    this.orientationOverlay = orientationOverlay;
    this.photoContainer = photoContainer;
    setContainedBinding(this.photoContainer);
    this.topBar = topBar;
  }

  /**
   * Inflates without a parent view, using the default component held by DataBindingUtil.
   */
  public static WprvActivityPhotoScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WprvActivityPhotoScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflate path ends
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<WprvActivityPhotoScanBinding>inflateInternal(
        inflater, R.layout.wprv_activity_photo_scan, root, attachToRoot, component);
  }

  @Deprecated
  public static WprvActivityPhotoScanBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<WprvActivityPhotoScanBinding>inflateInternal(
        inflater, R.layout.wprv_activity_photo_scan, null, false, component);
  }

  public static WprvActivityPhotoScanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoScanBinding bind(View view, Object component) {
    // Returns the binding for a view already inflated from this layout; the layout id passed here
    // decides which binding class is produced, which is why the cast holds.
    return (WprvActivityPhotoScanBinding)bind(component, view, R.layout.wprv_activity_photo_scan);
  }
}
