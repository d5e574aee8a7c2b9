/*
 * Holds typed references to the views of the tmp_wprv_activity_damage_additional_photo layout and
 * offers static entry points that either inflate that layout or attach to a view tree that is
 * already inflated. The overloads that take no component fill in DataBindingUtil's default
 * component. They then reach ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with
 * this one layout id. A concrete subclass looks up the views and passes them to the protected
 * constructor, which sets every field once. photoContainer is a nested binding for an included
 * layout rather than a plain view, so it is also registered as a contained binding.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class TmpWprvActivityDamageAdditionalPhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final WPClickableImageView butBack;

  @NonNull
  public final Button butFinish;

  @NonNull
  public final WPClickableImageView butFlash;

  @NonNull
  public final WPClickableImageView butTakePhoto;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgMiniInitial;

  /**
   * A binding object, not a view: the included layout's own views are reached through its fields,
   * and its pending bindings run when this binding executes.
   */
  @NonNull
  public final WprvViewPhotoScanPhotoContainerBinding photoContainer;

  @NonNull
  public final FrameLayout topBar;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the shown subclass
   * passes 1, which stands for photoContainer.
   */
  protected TmpWprvActivityDamageAdditionalPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBar, WPClickableImageView butBack, Button butFinish,
      WPClickableImageView butFlash, WPClickableImageView butTakePhoto,
      ConstraintLayout container, ImageView imgMiniInitial,
      WprvViewPhotoScanPhotoContainerBinding photoContainer, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butBack = butBack;
    this.butFinish = butFinish;
    this.butFlash = butFlash;
    this.butTakePhoto = butTakePhoto;
    this.container = container;
    this.imgMiniInitial = imgMiniInitial;
    this.photoContainer = photoContainer;
    // Registers the nested binding so the base class ties it to this one. It reads
    // this.photoContainer, so it must come after that field is assigned, or it would receive null.
    setContainedBinding(this.photoContainer);
    this.topBar = topBar;
  }

  @NonNull
  public static TmpWprvActivityDamageAdditionalPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TmpWprvActivityDamageAdditionalPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmpWprvActivityDamageAdditionalPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: root supplies layout params, and the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<TmpWprvActivityDamageAdditionalPhotoBinding>inflateInternal(inflater, R.layout.tmp_wprv_activity_damage_additional_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TmpWprvActivityDamageAdditionalPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent and no
    // layout params from a container.
    return ViewDataBinding.<TmpWprvActivityDamageAdditionalPhotoBinding>inflateInternal(inflater, R.layout.tmp_wprv_activity_damage_additional_photo, null, false, component);
  }

  public static TmpWprvActivityDamageAdditionalPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmpWprvActivityDamageAdditionalPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up or builds the binding for this layout id on the given view; the
    // cast relies on that id mapping to this class.
    return (TmpWprvActivityDamageAdditionalPhotoBinding)bind(component, view, R.layout.tmp_wprv_activity_damage_additional_photo);
  }
}
