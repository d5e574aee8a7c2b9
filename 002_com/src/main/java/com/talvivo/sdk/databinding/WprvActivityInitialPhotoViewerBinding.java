/*
 * Declares the view handles for the initial photo viewer layout. Besides bars, a container, a
 * guideline and a note surface for the image, the layout holds a tag text and a finish control in
 * both a plain and a vertical-text form, plus two included title layouts, one horizontal and one
 * vertical. The static inflate and bind methods hand the layout resource to the data binding
 * library, which builds the concrete subclass and passes every view into the protected
 * constructor. The two titles are held as their own bindings rather than as views, and the
 * constructor links each to this one.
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

public abstract class WprvActivityInitialPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final VerticalTextView butFinishLandscape;

  @NonNull
  public final TextView butFinishPortrait;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NoteSurfaceView imageResult;

  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final WprvViewPhotoTitleIndexBinding photoTitle;

  @NonNull
  public final WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final VerticalTextView tvTagInitialLandscape;

  @NonNull
  public final TextView tvTagInitialPortrait;

  protected WprvActivityInitialPhotoViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomBar, VerticalTextView butFinishLandscape,
      TextView butFinishPortrait, ConstraintLayout container, Guideline guideline,
      NoteSurfaceView imageResult, RelativeLayout photoContainer,
      WprvViewPhotoTitleIndexBinding photoTitle,
      WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical, LinearLayout topBar,
      VerticalTextView tvTagInitialLandscape, TextView tvTagInitialPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butFinishLandscape = butFinishLandscape;
    this.butFinishPortrait = butFinishPortrait;
    this.container = container;
    this.guideline = guideline;
    this.imageResult = imageResult;
    this.photoContainer = photoContainer;
    this.photoTitle = photoTitle;
    // Registers the included binding as a child so that a rebind it requests is routed through
    // this binding; the vertical title is linked the same way just below.
    setContainedBinding(this.photoTitle);
    this.photoTitleVertical = photoTitleVertical;
    setContainedBinding(this.photoTitleVertical);
    this.topBar = topBar;
    this.tvTagInitialLandscape = tvTagInitialLandscape;
    this.tvTagInitialPortrait = tvTagInitialPortrait;
  }

  @NonNull
  public static WprvActivityInitialPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the library's default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityInitialPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the others supply the library
    // default and end up here.
    return ViewDataBinding.<WprvActivityInitialPhotoViewerBinding>inflateInternal(inflater, R.layout.wprv_activity_initial_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityInitialPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityInitialPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvActivityInitialPhotoViewerBinding>inflateInternal(inflater, R.layout.wprv_activity_initial_photo_viewer, null, false, component);
  }

  public static WprvActivityInitialPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityInitialPhotoViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the library to produce this binding type;
    // otherwise the cast fails.
    return (WprvActivityInitialPhotoViewerBinding)bind(component, view, R.layout.wprv_activity_initial_photo_viewer);
  }
}
