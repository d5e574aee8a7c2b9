/*
 * Abstract view binding for the wprv_view_import_from_fleet layout. It exposes a button, a linear
 * layout and a text view as final fields, and offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * end in the library's bind lookup for the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the choice of component is made in one place.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewImportFromFleetBinding extends ViewDataBinding {
  @NonNull
  public final Button butImportFleet;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMessage;

  /**
   * The views arrive already resolved by a subclass and are stored once after the super call. The
   * binding only keeps references into the inflated hierarchy and creates no views itself.
   */
  protected WprvViewImportFromFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butImportFleet, LinearLayout container, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butImportFleet = butImportFleet;
    this.container = container;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static WprvViewImportFromFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewImportFromFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<WprvViewImportFromFleetBinding>inflateInternal(inflater, R.layout.wprv_view_import_from_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewImportFromFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewImportFromFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot inflates the view detached, so no parent
    // layout parameters are applied.
    return ViewDataBinding.<WprvViewImportFromFleetBinding>inflateInternal(inflater, R.layout.wprv_view_import_from_fleet, null, false, component);
  }

  public static WprvViewImportFromFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvViewImportFromFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from wprv_view_import_from_fleet, the
    // layout id passed to the lookup.
    return (WprvViewImportFromFleetBinding)bind(component, view, R.layout.wprv_view_import_from_fleet);
  }
}
