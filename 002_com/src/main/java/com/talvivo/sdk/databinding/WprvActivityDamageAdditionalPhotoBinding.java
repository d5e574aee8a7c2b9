/*
 * Holds typed references to the 28 views of the wprv_activity_damage_additional_photo layout: the
 * camera preview, focus view, brightness controls, action buttons and preview images. It also
 * offers static inflate and bind entry points. Overloads without a component fill in
 * DataBindingUtil's default component. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, always with the same layout id. The protected constructor receives each
 * view from a concrete subclass and assigns it once to a final field. No field is a nested
 * binding, so nothing is registered as contained.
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

import com.lukelorusso.verticalseekbar.VerticalSeekBar;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.CameraPreviewSurface;
import com.talvivo.sdk.internal.FocusRectView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvActivityDamageAdditionalPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityDamageAdditionnalCalqueImg;

  @NonNull
  public final LinearLayout background;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View blackCover;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * A VerticalSeekBar from the com.lukelorusso.verticalseekbar library, so its own API applies
   * rather than android.widget.SeekBar's.
   */
  @NonNull
  public final VerticalSeekBar brightnessBar;

  /**
   * Typed as a plain View like blackCover, not as a layout class, so child views are not reachable
   * through this field without a cast.
   */
  @NonNull
  public final View brightnessBarContainer;

  @NonNull
  public final WPClickableImageView butBack;

  @NonNull
  public final WPClickableImageView butBrightnessMinus;

  @NonNull
  public final WPClickableImageView butBrightnessPlus;

  @NonNull
  public final Button butFinish;

  @NonNull
  public final WPClickableImageView butFlash;

  @NonNull
  public final WPClickableImageView butRetakePhoto;

  @NonNull
  public final WPClickableImageView butTakePhoto;

  /**
   * This SDK's CameraPreviewSurface, so callers can use its own methods without a cast.
   */
  @NonNull
  public final CameraPreviewSurface cameraPreview;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerFinish;

  @NonNull
  public final LinearLayout containerRetake;

  /**
   * This SDK's FocusRectView, kept typed for the same reason as cameraPreview.
   */
  @NonNull
  public final FocusRectView focusView;

  @NonNull
  public final ImageView imgOther1;

  @NonNull
  public final ImageView imgOther2;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final FrameLayout otherImageContainer;

  /**
   * A plain RelativeLayout here, unlike the nested binding of the same name in the Tmp-prefixed
   * damage-additional-photo binding.
   */
  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvIndexTotal;

  @NonNull
  public final TextView tvRetakePhoto;

  @NonNull
  public final TextView tvTagFinal;

  @NonNull
  public final TextView tvTitle;

  /**
   * The 28 view arguments follow the same order as the fields; a caller that swaps two of the same
   * type, such as imgOther1 and imgOther2, would compile but bind the wrong views.
   */
  protected WprvActivityDamageAdditionalPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityDamageAdditionnalCalqueImg, LinearLayout background,
      View blackCover, LinearLayout bottomBar, VerticalSeekBar brightnessBar,
      View brightnessBarContainer, WPClickableImageView butBack,
      WPClickableImageView butBrightnessMinus, WPClickableImageView butBrightnessPlus,
      Button butFinish, WPClickableImageView butFlash, WPClickableImageView butRetakePhoto,
      WPClickableImageView butTakePhoto, CameraPreviewSurface cameraPreview,
      ConstraintLayout container, FrameLayout containerFinish, LinearLayout containerRetake,
      FocusRectView focusView, ImageView imgOther1, ImageView imgOther2, ImageView imgResult,
      FrameLayout otherImageContainer, RelativeLayout photoContainer, FrameLayout topBar,
      TextView tvIndexTotal, TextView tvRetakePhoto, TextView tvTagFinal, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDamageAdditionnalCalqueImg = activityDamageAdditionnalCalqueImg;
    this.background = background;
    this.blackCover = blackCover;
    this.bottomBar = bottomBar;
    this.brightnessBar = brightnessBar;
    this.brightnessBarContainer = brightnessBarContainer;
    this.butBack = butBack;
    this.butBrightnessMinus = butBrightnessMinus;
    this.butBrightnessPlus = butBrightnessPlus;
    this.butFinish = butFinish;
    this.butFlash = butFlash;
    this.butRetakePhoto = butRetakePhoto;
    this.butTakePhoto = butTakePhoto;
    this.cameraPreview = cameraPreview;
    this.container = container;
    this.containerFinish = containerFinish;
    this.containerRetake = containerRetake;
    this.focusView = focusView;
    this.imgOther1 = imgOther1;
    this.imgOther2 = imgOther2;
    this.imgResult = imgResult;
    this.otherImageContainer = otherImageContainer;
    this.photoContainer = photoContainer;
    this.topBar = topBar;
    this.tvIndexTotal = tvIndexTotal;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvTagFinal = tvTagFinal;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WprvActivityDamageAdditionalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with a null root and no attach, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WprvActivityDamageAdditionalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityDamageAdditionalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the binding registered for it, typed by the explicit type
    // argument.
    return ViewDataBinding.<WprvActivityDamageAdditionalPhotoBinding>inflateInternal(inflater, R.layout.wprv_activity_damage_additional_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WprvActivityDamageAdditionalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated root view has no parent.
    return ViewDataBinding.<WprvActivityDamageAdditionalPhotoBinding>inflateInternal(inflater, R.layout.wprv_activity_damage_additional_photo, null, false, component);
  }

  public static WprvActivityDamageAdditionalPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityDamageAdditionalPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for this layout id on an existing view; the cast relies on
    // that id mapping to this class.
    return (WprvActivityDamageAdditionalPhotoBinding)bind(component, view, R.layout.wprv_activity_damage_additional_photo);
  }
}
