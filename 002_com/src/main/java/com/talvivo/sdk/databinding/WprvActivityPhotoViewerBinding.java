/*
 * Declares the view fields of the photo viewer layout and the static factories that create a
 * binding for it. A subclass passes in views it has already located through the protected
 * constructor. The constructor stores each view and registers the four included layout bindings as
 * children. inflate builds the views from R.layout.wprv_activity_photo_viewer, and bind wraps
 * views that are already inflated. Both go through the ViewDataBinding base class, which resolves
 * the concrete binding for that layout id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.VerticalTextView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvActivityPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final WPClickableImageView butBack;

  @NonNull
  public final WPClickableImageView butNext;

  @NonNull
  public final WPClickableImageView butNextLandscape;

  @NonNull
  public final WPClickableImageView butPrevious;

  @NonNull
  public final WPClickableImageView butPreviousLandscape;

  @NonNull
  public final WPClickableImageView butRetakePhoto;

  @NonNull
  public final WPClickableImageView butStartAnnotation;

  /**
   * Holds a binding for an included layout, not a view; that layout's own views are reached
   * through this object.
   */
  @NonNull
  public final WprvViewUnsignaledPhotoVeilBinding comparedContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerAnnotation;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NoteSurfaceView imageResult;

  /**
   * Holds another included layout binding, which is registered as a child in the constructor like
   * comparedContainer.
   */
  @NonNull
  public final WprvLayoutInitialMiniatureBinding miniature;

  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final WprvViewPhotoTitleIndexBinding photoTitle;

  @NonNull
  public final WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical;

  @NonNull
  public final LinearLayout retakeContainer;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvPhotoSignaled;

  @NonNull
  public final VerticalTextView tvPhotoSignaledLandscape;

  @NonNull
  public final TextView tvRetakePhoto;

  @NonNull
  public final TextView tvStartAnnotation;

  /**
   * _localFieldCount is the number of child bindings the subclass observes. Every view argument is
   * expected to be non-null, as the field annotations require.
   */
  protected WprvActivityPhotoViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBar, WPClickableImageView butBack,
      WPClickableImageView butNext, WPClickableImageView butNextLandscape,
      WPClickableImageView butPrevious, WPClickableImageView butPreviousLandscape,
      WPClickableImageView butRetakePhoto, WPClickableImageView butStartAnnotation,
      WprvViewUnsignaledPhotoVeilBinding comparedContainer, ConstraintLayout container,
      LinearLayout containerAnnotation, Guideline guideline, NoteSurfaceView imageResult,
      WprvLayoutInitialMiniatureBinding miniature, RelativeLayout photoContainer,
      WprvViewPhotoTitleIndexBinding photoTitle, WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical,
      LinearLayout retakeContainer, FrameLayout topBar, TextView tvPhotoSignaled,
      VerticalTextView tvPhotoSignaledLandscape, TextView tvRetakePhoto, TextView tvStartAnnotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butBack = butBack;
    this.butNext = butNext;
    this.butNextLandscape = butNextLandscape;
    this.butPrevious = butPrevious;
    this.butPreviousLandscape = butPreviousLandscape;
    this.butRetakePhoto = butRetakePhoto;
    this.butStartAnnotation = butStartAnnotation;
    this.comparedContainer = comparedContainer;
    // setContainedBinding links the included binding to this one so that its changes and rebinds
    // are routed through this parent. It follows each of the four included-binding assignments.
    setContainedBinding(this.comparedContainer);
    this.container = container;
    this.containerAnnotation = containerAnnotation;
    this.guideline = guideline;
    this.imageResult = imageResult;
    this.miniature = miniature;
    setContainedBinding(this.miniature);
    this.photoContainer = photoContainer;
    this.photoTitle = photoTitle;
    setContainedBinding(this.photoTitle);
    this.photoTitleVertical = photoTitleVertical;
    setContainedBinding(this.photoTitleVertical);
    this.retakeContainer = retakeContainer;
    this.topBar = topBar;
    this.tvPhotoSignaled = tvPhotoSignaled;
    this.tvPhotoSignaledLandscape = tvPhotoSignaledLandscape;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvStartAnnotation = tvStartAnnotation;
  }

  @NonNull
  public static WprvActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil; the result is not attached to any parent
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attachToRoot false inflates the layout on its own, so the caller must add
    // getRoot() to a view tree.
    return ViewDataBinding.<WprvActivityPhotoViewerBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_viewer, null, false, _bindingComponent);
  }

  @NonNull
  public static WprvActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<WprvActivityPhotoViewerBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_viewer, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static WprvActivityPhotoViewerBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityPhotoViewerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view was inflated from wprv_activity_photo_viewer, since the base class
    // looks up the binding by that layout id.
    return (WprvActivityPhotoViewerBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.wprv_activity_photo_viewer);
  }
}
