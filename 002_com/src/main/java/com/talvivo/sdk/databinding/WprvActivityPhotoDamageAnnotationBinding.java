/*
 * Holds typed references to the views of the wprv_activity_photo_damage_annotation layout:
 * eighteen public final fields, each a view in the inflated tree, set once by the protected
 * constructor. The layout has no includes, so unlike bindings that wrap included layouts, no field
 * is linked as a contained binding. Static inflate overloads build a new tree from a
 * LayoutInflater, and bind overloads wrap an existing one. Each overload resolves to this layout's
 * resource id through the AndroidX data binding helpers, using the default component when the
 * caller passes none.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

/**
 * Abstract because finding the views is left to a subclass; this type only holds the references.
 */
public abstract class WprvActivityPhotoDamageAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final WPClickableImageView butAnnotationMenu;

  @NonNull
  public final ImageView butComment;

  @NonNull
  public final WPClickableImageView butFinishAnnotations;

  @NonNull
  public final WPClickableImageView butHowTo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ScrollView containerSlidingMenu;

  @NonNull
  public final FrameLayout gifContainer;

  @NonNull
  public final ImageView howToGif;

  @NonNull
  public final NoteSurfaceView imageResult;

  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final LinearLayout slidingMenuButtonContainer;

  @NonNull
  public final FrameLayout slidingMenuVeil;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvActionToast;

  @NonNull
  public final TextView tvFinishAnnotations;

  @NonNull
  public final TextSwitcher tvHint;

  @NonNull
  public final TextView tvHowTo;

  /**
   * The parameters follow field-name order; the subclass passes 0 as _localFieldCount because
   * nothing in this layout is watched.
   */
  protected WprvActivityPhotoDamageAnnotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomBar, WPClickableImageView butAnnotationMenu,
      ImageView butComment, WPClickableImageView butFinishAnnotations,
      WPClickableImageView butHowTo, ConstraintLayout container, ScrollView containerSlidingMenu,
      FrameLayout gifContainer, ImageView howToGif, NoteSurfaceView imageResult,
      RelativeLayout photoContainer, LinearLayout slidingMenuButtonContainer,
      FrameLayout slidingMenuVeil, FrameLayout topBar, TextView tvActionToast,
      TextView tvFinishAnnotations, TextSwitcher tvHint, TextView tvHowTo) {
    // The base constructor must run first; only then are the view fields assigned, each exactly
    // once since they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butAnnotationMenu = butAnnotationMenu;
    this.butComment = butComment;
    this.butFinishAnnotations = butFinishAnnotations;
    this.butHowTo = butHowTo;
    this.container = container;
    this.containerSlidingMenu = containerSlidingMenu;
    this.gifContainer = gifContainer;
    this.howToGif = howToGif;
    this.imageResult = imageResult;
    this.photoContainer = photoContainer;
    this.slidingMenuButtonContainer = slidingMenuButtonContainer;
    this.slidingMenuVeil = slidingMenuVeil;
    this.topBar = topBar;
    this.tvActionToast = tvActionToast;
    this.tvFinishAnnotations = tvFinishAnnotations;
    this.tvHint = tvHint;
    this.tvHowTo = tvHowTo;
  }

  @NonNull
  public static WprvActivityPhotoDamageAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which ends in
    // inflateInternal with no parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WprvActivityPhotoDamageAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root;
    // otherwise root only supplies layout parameters, or nothing if it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoDamageAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the object returned is whichever binding
    // inflateInternal creates for this layout id.
    return ViewDataBinding.<WprvActivityPhotoDamageAnnotationBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_damage_annotation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoDamageAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot set to false.
    return ViewDataBinding.<WprvActivityPhotoDamageAnnotationBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_damage_annotation, null, false, component);
  }

  public static WprvActivityPhotoDamageAnnotationBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoDamageAnnotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base helper returning a binding built for this layout id, so the view
    // must come from this layout.
    return (WprvActivityPhotoDamageAnnotationBinding)bind(component, view, R.layout.wprv_activity_photo_damage_annotation);
  }
}
