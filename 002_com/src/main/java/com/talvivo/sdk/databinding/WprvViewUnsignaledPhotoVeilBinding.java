/*
 * Typed data-binding handle for the wprv_view_unsignaled_photo_veil layout, exposing its container
 * frame, notification row and "see initial photo" text view as final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout resource, and the bind
 * overloads wrap a view already inflated from it. The shorter forms only add DataBindingUtil's
 * default component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talvivo.sdk.R;

public abstract class WprvViewUnsignaledPhotoVeilBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout comparedContainer;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final TextView tvSeeInitialPhoto;

  /**
   * Called by the concrete binding once it has located the three views in the inflated hierarchy;
   * the superclass keeps the component, root and count of observed local fields.
   */
  protected WprvViewUnsignaledPhotoVeilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout comparedContainer, LinearLayout notification,
      TextView tvSeeInitialPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comparedContainer = comparedContainer;
    this.notification = notification;
    this.tvSeeInitialPhoto = tvSeeInitialPhoto;
  }

  @NonNull
  public static WprvViewUnsignaledPhotoVeilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WprvViewUnsignaledPhotoVeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static WprvViewUnsignaledPhotoVeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding, so the cast relies on this layout producing
    // this binding type.
    return (WprvViewUnsignaledPhotoVeilBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wprv_view_unsignaled_photo_veil, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static WprvViewUnsignaledPhotoVeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WprvViewUnsignaledPhotoVeilBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wprv_view_unsignaled_photo_veil, null, false, component);
  }

  public static WprvViewUnsignaledPhotoVeilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static WprvViewUnsignaledPhotoVeilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating; the view must come from this layout for the
    // cast to hold.
    return (WprvViewUnsignaledPhotoVeilBinding)ViewDataBinding.bind(component, view, R.layout.wprv_view_unsignaled_photo_veil);
  }
}
