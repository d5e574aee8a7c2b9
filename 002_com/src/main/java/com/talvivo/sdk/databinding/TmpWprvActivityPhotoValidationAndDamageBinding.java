/*
 * Holds typed references to the 17 views of the tmp_wprv_activity_photo_validation_and_damage
 * layout, with static inflate and bind entry points. Overloads that take no component use
 * DataBindingUtil's default component and then call the overloads that take one. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with the same layout id. The
 * protected constructor receives each view from a concrete subclass and assigns it once to a final
 * field. No nested bindings are registered, so every field here is a plain view.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class TmpWprvActivityPhotoValidationAndDamageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final WPClickableImageView butBack;

  @NonNull
  public final ImageView butComment;

  @NonNull
  public final Button butHasDamage;

  @NonNull
  public final Button butNoDamage;

  @NonNull
  public final WPClickableImageView butRetakePhoto;

  @NonNull
  public final WPClickableImageView butValidatePhoto;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerDamage;

  @NonNull
  public final LinearLayout containerRetake;

  @NonNull
  public final LinearLayout containerValidate;

  /**
   * Typed as this SDK's NoteSurfaceView, so callers can use that class's own methods without a
   * cast.
   */
  @NonNull
  public final NoteSurfaceView imageResult;

  /**
   * A plain RelativeLayout in this layout, unlike the nested binding of the same name in the
   * damage-additional-photo binding; nothing is registered as contained.
   */
  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvRetakePhoto;

  @NonNull
  public final TextView tvTagFinal;

  @NonNull
  public final TextView tvValidatePhoto;

  /**
   * View arguments come in the same order as the fields; the shown subclass passes 0 for
   * _localFieldCount because this layout has no observed fields.
   */
  protected TmpWprvActivityPhotoValidationAndDamageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomBar, WPClickableImageView butBack,
      ImageView butComment, Button butHasDamage, Button butNoDamage,
      WPClickableImageView butRetakePhoto, WPClickableImageView butValidatePhoto,
      ConstraintLayout container, LinearLayout containerDamage, LinearLayout containerRetake,
      LinearLayout containerValidate, NoteSurfaceView imageResult, RelativeLayout photoContainer,
      FrameLayout topBar, TextView tvRetakePhoto, TextView tvTagFinal, TextView tvValidatePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butBack = butBack;
    this.butComment = butComment;
    this.butHasDamage = butHasDamage;
    this.butNoDamage = butNoDamage;
    this.butRetakePhoto = butRetakePhoto;
    this.butValidatePhoto = butValidatePhoto;
    this.container = container;
    this.containerDamage = containerDamage;
    this.containerRetake = containerRetake;
    this.containerValidate = containerValidate;
    this.imageResult = imageResult;
    this.photoContainer = photoContainer;
    this.topBar = topBar;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvTagFinal = tvTagFinal;
    this.tvValidatePhoto = tvValidatePhoto;
  }

  @NonNull
  public static TmpWprvActivityPhotoValidationAndDamageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with a null root and no attach, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TmpWprvActivityPhotoValidationAndDamageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the resulting root's parent and layout params depend
    // on root and attachToRoot as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmpWprvActivityPhotoValidationAndDamageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding registered for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<TmpWprvActivityPhotoValidationAndDamageBinding>inflateInternal(inflater, R.layout.tmp_wprv_activity_photo_validation_and_damage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TmpWprvActivityPhotoValidationAndDamageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated root view has no parent.
    return ViewDataBinding.<TmpWprvActivityPhotoValidationAndDamageBinding>inflateInternal(inflater, R.layout.tmp_wprv_activity_photo_validation_and_damage, null, false, component);
  }

  public static TmpWprvActivityPhotoValidationAndDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmpWprvActivityPhotoValidationAndDamageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for this layout id on an existing view; the cast relies on
    // that id mapping to this class.
    return (TmpWprvActivityPhotoValidationAndDamageBinding)bind(component, view, R.layout.tmp_wprv_activity_photo_validation_and_damage);
  }
}
