/*
 * Holds typed references to the views of the wprv_activity_photo_comparison layout, plus the
 * bindings of three layouts included in it. A subclass fills every public final field once,
 * through the protected constructor. That constructor also links each included binding to this
 * one. Static inflate overloads build a new view tree from a LayoutInflater, and bind overloads
 * wrap an existing tree. Each overload resolves to this layout's resource id through the AndroidX
 * data binding helpers and uses the default component when the caller gives none.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

/**
 * Abstract because finding the views is left to a subclass; this type only stores the references.
 */
public abstract class WprvActivityPhotoComparisonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final WPClickableImageView butBack;

  @NonNull
  public final WPClickableImageView butDifferent;

  @NonNull
  public final WPClickableImageView butSimilar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerDifferent;

  @NonNull
  public final LinearLayout containerSimilar;

  @NonNull
  public final WprvViewCustomDialogBinding dialog;

  @NonNull
  public final NoteSurfaceView imageResult;

  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final WprvViewPhotoTitleIndexBinding photoTitle;

  @NonNull
  public final WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Protected, so only a subclass that maps the views can build an instance. The parameters come
   * in field-name order, not in layout slot order, so the subclass must cast each array slot to
   * the matching parameter.
   */
  protected WprvActivityPhotoComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, WPClickableImageView butBack, WPClickableImageView butDifferent,
      WPClickableImageView butSimilar, ConstraintLayout container, LinearLayout containerDifferent,
      LinearLayout containerSimilar, WprvViewCustomDialogBinding dialog, NoteSurfaceView imageResult,
      RelativeLayout photoContainer, WprvViewPhotoTitleIndexBinding photoTitle,
      WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical, FrameLayout topBar) {
    // _localFieldCount sizes the base class's table of watched fields; the subclass passes 3, one
    // for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butBack = butBack;
    this.butDifferent = butDifferent;
    this.butSimilar = butSimilar;
    this.container = container;
    this.containerDifferent = containerDifferent;
    this.containerSimilar = containerSimilar;
    this.dialog = dialog;
    // setContainedBinding records this binding as the container of the included dialog binding, so
    // rebind requests from the dialog are routed through this parent. Both title bindings are
    // linked the same way, each right after its field is set.
    setContainedBinding(this.dialog);
    this.imageResult = imageResult;
    this.photoContainer = photoContainer;
    this.photoTitle = photoTitle;
    setContainedBinding(this.photoTitle);
    this.photoTitleVertical = photoTitleVertical;
    setContainedBinding(this.photoTitleVertical);
    this.topBar = topBar;
  }

  @NonNull
  public static WprvActivityPhotoComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WprvActivityPhotoComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the object returned is whichever binding
    // inflateInternal creates for this layout id.
    return ViewDataBinding.<WprvActivityPhotoComparisonBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_comparison, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot set to false, so the new root
    // view is not added to any ViewGroup.
    return ViewDataBinding.<WprvActivityPhotoComparisonBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_comparison, null, false, component);
  }

  public static WprvActivityPhotoComparisonBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoComparisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that the base helper returns a
    // binding for it.
    return (WprvActivityPhotoComparisonBinding)bind(component, view, R.layout.wprv_activity_photo_comparison);
  }
}
