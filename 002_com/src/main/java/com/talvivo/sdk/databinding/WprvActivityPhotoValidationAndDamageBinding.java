/*
 * Holds typed references to every view of the photo validation-and-damage screen, built from
 * R.layout.wprv_activity_photo_validation_and_damage through the androidx data binding runtime.
 * The damage choice is held twice: a portrait container with its two buttons, and a landscape
 * container with its own pair, each kept as separate fields. One field, the custom dialog, is the
 * binding of an included layout and is attached as a child; the rest are plain views, with the
 * photo held in a NoteSurfaceView. Callers obtain an instance through the static inflate and bind
 * methods, and a subclass fills the protected constructor.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvActivityPhotoValidationAndDamageBinding extends ViewDataBinding {
  public final FrameLayout bottomBar;

  public final WPClickableImageView butBack;

  public final ImageView butComment;

  /**
   * The portrait and landscape damage buttons are distinct views, so setting a listener or state
   * on one leaves its counterpart unchanged.
   */
  public final Button butHasDamage;

  public final Button butHasDamageLandscape;

  public final Button butNoDamage;

  public final Button butNoDamageLandscape;

  public final WPClickableImageView butRetakePhoto;

  public final WPClickableImageView butValidatePhoto;

  public final ConstraintLayout container;

  public final LinearLayout containerDamage;

  public final LinearLayout containerDamageLandscape;

  public final LinearLayout containerRetake;

  public final LinearLayout containerValidate;

  public final WprvViewCustomDialogBinding dialog;

  public final NoteSurfaceView imageResult;

  public final RelativeLayout photoContainer;

  public final FrameLayout topBar;

  public final TextView tvRetakePhoto;

  public final TextView tvTagFinal;

  public final TextView tvValidatePhoto;

  /**
   * The subclass passes views in exactly this parameter order. Swapping two arguments of the same
   * type, such as two of the four Buttons, would still compile but would wire the wrong views to
   * the fields.
   */
  protected WprvActivityPhotoValidationAndDamageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomBar, WPClickableImageView butBack, ImageView butComment,
      Button butHasDamage, Button butHasDamageLandscape, Button butNoDamage,
      Button butNoDamageLandscape, WPClickableImageView butRetakePhoto,
      WPClickableImageView butValidatePhoto, ConstraintLayout container,
      LinearLayout containerDamage, LinearLayout containerDamageLandscape,
      LinearLayout containerRetake, LinearLayout containerValidate,
      WprvViewCustomDialogBinding dialog, NoteSurfaceView imageResult,
      RelativeLayout photoContainer, FrameLayout topBar, TextView tvRetakePhoto, TextView tvTagFinal,
      TextView tvValidatePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butBack = butBack;
    this.butComment = butComment;
    this.butHasDamage = butHasDamage;
    this.butHasDamageLandscape = butHasDamageLandscape;
    this.butNoDamage = butNoDamage;
    this.butNoDamageLandscape = butNoDamageLandscape;
    this.butRetakePhoto = butRetakePhoto;
    this.butValidatePhoto = butValidatePhoto;
    this.container = container;
    this.containerDamage = containerDamage;
    this.containerDamageLandscape = containerDamageLandscape;
    this.containerRetake = containerRetake;
    this.containerValidate = containerValidate;
    this.dialog = dialog;
    // Attaching the included dialog binding as a child routes its rebind requests through this
    // parent.
    setContainedBinding(this.dialog);
    this.imageResult = imageResult;
    this.photoContainer = photoContainer;
    this.topBar = topBar;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvTagFinal = tvTagFinal;
    this.tvValidatePhoto = tvValidatePhoto;
  }

  public static WprvActivityPhotoValidationAndDamageBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent view, using the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WprvActivityPhotoValidationAndDamageBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoValidationAndDamageBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<WprvActivityPhotoValidationAndDamageBinding>inflateInternal(
        inflater, R.layout.wprv_activity_photo_validation_and_damage, root, attachToRoot, component);
  }

  @Deprecated
  public static WprvActivityPhotoValidationAndDamageBinding inflate(
      LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the root gets no layout parameters from a container.
    return ViewDataBinding.<WprvActivityPhotoValidationAndDamageBinding>inflateInternal(
        inflater, R.layout.wprv_activity_photo_validation_and_damage, null, false, component);
  }

  public static WprvActivityPhotoValidationAndDamageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoValidationAndDamageBinding bind(View view,
      Object component) {
    // Returns the binding for a view already inflated from this layout; the layout id decides
    // which binding class is produced.
    return (WprvActivityPhotoValidationAndDamageBinding)bind(component, view, R.layout.wprv_activity_photo_validation_and_damage);
  }
}
