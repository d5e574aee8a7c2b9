/*
 * Declares the view fields of the report screen layout and the static factories that inflate or
 * bind it. The protected constructor only stores the ten views a subclass passes in; none of them
 * is an included binding, so no child is registered. Every factory ends in ViewDataBinding for
 * R.layout.wprv_activity_report.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout butShowSummary;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerSlidingMenu;

  @NonNull
  public final ImageView imgOverflow;

  @NonNull
  public final LinearLayout slidingMenu;

  @NonNull
  public final LinearLayout slidingMenuButtonContainer;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvShowSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed straight to the base class; each view argument is stored in the
   * matching final field.
   */
  protected WprvActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout butShowSummary, FrameLayout container, FrameLayout containerSlidingMenu,
      ImageView imgOverflow, LinearLayout slidingMenu, LinearLayout slidingMenuButtonContainer,
      LinearLayout topBar, TextView tvClose, TextView tvShowSummary, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butShowSummary = butShowSummary;
    this.container = container;
    this.containerSlidingMenu = containerSlidingMenu;
    this.imgOverflow = imgOverflow;
    this.slidingMenu = slidingMenu;
    this.slidingMenuButtonContainer = slidingMenuButtonContainer;
    this.topBar = topBar;
    this.tvClose = tvClose;
    this.tvShowSummary = tvShowSummary;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WprvActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil and produces a layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attachToRoot false leaves the caller to add getRoot() to a view tree.
    return ViewDataBinding.<WprvActivityReportBinding>inflateInternal(inflater, R.layout.wprv_activity_report, null, false, _bindingComponent);
  }

  @NonNull
  public static WprvActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<WprvActivityReportBinding>inflateInternal(inflater, R.layout.wprv_activity_report, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static WprvActivityReportBinding bind(@NonNull View view) {
    // Wraps an already inflated report view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityReportBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only if view came from wprv_activity_report, because the base class looks up
    // the binding by that layout id.
    return (WprvActivityReportBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.wprv_activity_report);
  }
}
