/*
 * Gives typed access to the views of the photo validation screen, inflated or bound for
 * R.layout.wprv_activity_photo_validation through the androidx data binding runtime. It exposes
 * the retake, annotate, delete and validate actions, each a button paired with a label. The
 * previous and next buttons come in both a normal and a landscape form, and so does the final tag
 * text, whose landscape form uses a VerticalTextView. Three fields are bindings of included
 * layouts (a dialog, a horizontal photo title and a vertical photo title), and each is attached as
 * a child in the constructor. The static factories create the instance, and a subclass supplies
 * the views.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.talvivo.sdk.internal.VerticalTextView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvActivityPhotoValidationBinding extends ViewDataBinding {
  public final FrameLayout bottomBar;

  public final LinearLayout bottomButtonsContainer;

  public final WPClickableImageView butBack;

  public final ImageView butComment;

  public final WPClickableImageView butDelete;

  public final WPClickableImageView butNext;

  /**
   * Each navigation button has a separate landscape view, so code that acts on one set leaves the
   * other unchanged.
   */
  public final WPClickableImageView butNextLandscape;

  public final WPClickableImageView butPrevious;

  public final WPClickableImageView butPreviousLandscape;

  public final WPClickableImageView butRetakePhoto;

  public final WPClickableImageView butStartAnnotation;

  public final WPClickableImageView butValidate;

  public final ConstraintLayout container;

  public final LinearLayout containerAnnotation;

  public final LinearLayout containerDelete;

  public final LinearLayout containerRetake;

  public final LinearLayout containerValidate;

  public final WprvViewCustomDialogBinding dialog;

  public final NoteSurfaceView imageResult;

  public final RelativeLayout photoContainer;

  /**
   * The photo title is held in two included bindings, one horizontal and one vertical; updating
   * one does not update the other.
   */
  public final WprvViewPhotoTitleIndexBinding photoTitle;

  public final WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical;

  public final FrameLayout topBar;

  public final TextView tvDelete;

  public final TextView tvRetakePhoto;

  public final TextView tvStartAnnotation;

  public final TextView tvTagFinal;

  /**
   * The landscape final tag is a VerticalTextView, while the normal one is a plain TextView, so
   * the two fields have different types.
   */
  public final VerticalTextView tvTagFinalLandscape;

  public final TextView tvValidate;

  /**
   * Arguments must arrive in exactly this order. Most of the buttons share the type
   * WPClickableImageView, so reordering two of them still compiles but binds the wrong views to
   * the fields.
   */
  protected WprvActivityPhotoValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomBar, LinearLayout bottomButtonsContainer,
      WPClickableImageView butBack, ImageView butComment, WPClickableImageView butDelete,
      WPClickableImageView butNext, WPClickableImageView butNextLandscape,
      WPClickableImageView butPrevious, WPClickableImageView butPreviousLandscape,
      WPClickableImageView butRetakePhoto, WPClickableImageView butStartAnnotation,
      WPClickableImageView butValidate, ConstraintLayout container,
      LinearLayout containerAnnotation, LinearLayout containerDelete,
      LinearLayout containerRetake, LinearLayout containerValidate,
      WprvViewCustomDialogBinding dialog, NoteSurfaceView imageResult,
      RelativeLayout photoContainer, WprvViewPhotoTitleIndexBinding photoTitle,
      WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical, FrameLayout topBar,
      TextView tvDelete, TextView tvRetakePhoto, TextView tvStartAnnotation, TextView tvTagFinal,
      VerticalTextView tvTagFinalLandscape, TextView tvValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.butBack = butBack;
    this.butComment = butComment;
    this.butDelete = butDelete;
    this.butNext = butNext;
    this.butNextLandscape = butNextLandscape;
    this.butPrevious = butPrevious;
    this.butPreviousLandscape = butPreviousLandscape;
    this.butRetakePhoto = butRetakePhoto;
    this.butStartAnnotation = butStartAnnotation;
    this.butValidate = butValidate;
    this.container = container;
    this.containerAnnotation = containerAnnotation;
    this.containerDelete = containerDelete;
    this.containerRetake = containerRetake;
    this.containerValidate = containerValidate;
    this.dialog = dialog;
    // Each included binding is registered as a child right after its field is set, so its rebind
    // requests go through this parent.
    setContainedBinding(this.dialog);
    this.imageResult = imageResult;
    this.photoContainer = photoContainer;
    this.photoTitle = photoTitle;
    setContainedBinding(this.photoTitle);
    this.photoTitleVertical = photoTitleVertical;
    setContainedBinding(this.photoTitleVertical);
    this.topBar = topBar;
    this.tvDelete = tvDelete;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvStartAnnotation = tvStartAnnotation;
    this.tvTagFinal = tvTagFinal;
    this.tvTagFinalLandscape = tvTagFinalLandscape;
    this.tvValidate = tvValidate;
  }

  public static WprvActivityPhotoValidationBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent view, using the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WprvActivityPhotoValidationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflate path ends
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoValidationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<WprvActivityPhotoValidationBinding>inflateInternal(
        inflater, R.layout.wprv_activity_photo_validation, root, attachToRoot, component);
  }

  @Deprecated
  public static WprvActivityPhotoValidationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the root gets no layout parameters from a container.
    return ViewDataBinding.<WprvActivityPhotoValidationBinding>inflateInternal(
        inflater, R.layout.wprv_activity_photo_validation, null, false, component);
  }

  public static WprvActivityPhotoValidationBinding bind(View view) {
    // Delegates to the deprecated form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoValidationBinding bind(View view,
      Object component) {
    // Returns the binding for a view already inflated from this layout; the layout id decides
    // which binding class is produced, which is why the cast holds.
    return (WprvActivityPhotoValidationBinding)bind(component, view, R.layout.wprv_activity_photo_validation);
  }
}
