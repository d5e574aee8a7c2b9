/*
 * Abstract view binding for the wprv_view_info_dropdown layout, exposing its Spinner as the final
 * field dammageSpinner. The static inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads reach the library lookup for the same id. Forms
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewInfoDropdownBinding extends ViewDataBinding {
  @NonNull
  public final Spinner dammageSpinner;

  /**
   * The spinner is resolved by a subclass and assigned once after the super call.
   */
  protected WprvViewInfoDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner dammageSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dammageSpinner = dammageSpinner;
  }

  @NonNull
  public static WprvViewInfoDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewInfoDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<WprvViewInfoDropdownBinding>inflateInternal(inflater, R.layout.wprv_view_info_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewInfoDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewInfoDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false inflates the view detached, with no parent layout parameters.
    return ViewDataBinding.<WprvViewInfoDropdownBinding>inflateInternal(inflater, R.layout.wprv_view_info_dropdown, null, false, component);
  }

  public static WprvViewInfoDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvViewInfoDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from wprv_view_info_dropdown, the id passed to the lookup.
    return (WprvViewInfoDropdownBinding)bind(component, view, R.layout.wprv_view_info_dropdown);
  }
}
