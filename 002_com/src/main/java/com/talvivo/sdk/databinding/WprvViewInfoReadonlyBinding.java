/*
 * Abstract view binding for the wprv_view_info_readonly layout. It holds seven views: an outer
 * container, a value container, a divider, two lock images, and title and value text views. All
 * are final fields filled once by the constructor. Static inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and bind funnels into the library lookup
 * for the same id. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewInfoReadonlyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as a plain View, so the layout may use any view class here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgLockBottom;

  @NonNull
  public final ImageView imgLockTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout valueContainer;

  /**
   * The parameter order is fixed by this signature. A subclass must pass its resolved views in
   * exactly this order, or a view could land in the wrong field.
   */
  protected WprvViewInfoReadonlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider, ImageView imgLockBottom, ImageView imgLockTop,
      TextView tvTitle, TextView tvValue, LinearLayout valueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.imgLockBottom = imgLockBottom;
    this.imgLockTop = imgLockTop;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public static WprvViewInfoReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewInfoReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<WprvViewInfoReadonlyBinding>inflateInternal(inflater, R.layout.wprv_view_info_readonly, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewInfoReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewInfoReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, because root is null and attachToRoot is false.
    return ViewDataBinding.<WprvViewInfoReadonlyBinding>inflateInternal(inflater, R.layout.wprv_view_info_readonly, null, false, component);
  }

  public static WprvViewInfoReadonlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvViewInfoReadonlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from wprv_view_info_readonly.
    return (WprvViewInfoReadonlyBinding)bind(component, view, R.layout.wprv_view_info_readonly);
  }
}
