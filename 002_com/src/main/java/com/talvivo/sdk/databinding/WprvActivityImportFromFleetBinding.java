/*
 * Abstract binding for the fleet import screen, holding an included search field binding, a
 * toolbar and a bindable vm. Subclasses implement setVm, and the inflate and bind factories all
 * resolve to the wprv_activity_import_from_fleet layout.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.ItemListViewHolder;

public abstract class WprvActivityImportFromFleetBinding extends ViewDataBinding {
  /**
   * Binding of the included search layout rather than a raw view.
   */
  public final WprvSearchEditTextBinding search;

  public final Toolbar toolbar;

  /**
   * Written only through the subclass setVm; getVm reads it back without locking.
   */
  protected ItemListViewHolder mVm;

  protected WprvActivityImportFromFleetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WprvSearchEditTextBinding search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    // Registers the search binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.search);;
    this.toolbar = toolbar;
  }

  public static WprvActivityImportFromFleetBinding inflate(LayoutInflater inflater) {
    // Defaults to a parentless, unattached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityImportFromFleetBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<WprvActivityImportFromFleetBinding>inflateInternal(inflater, R.layout.wprv_activity_import_from_fleet, null, false, component);
  }

  public static WprvActivityImportFromFleetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityImportFromFleetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WprvActivityImportFromFleetBinding>inflateInternal(inflater, R.layout.wprv_activity_import_from_fleet, root, attachToRoot, component);
  }

  public static WprvActivityImportFromFleetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityImportFromFleetBinding bind(View view,
      Object component) {
    return (WprvActivityImportFromFleetBinding)bind(component, view, R.layout.wprv_activity_import_from_fleet);
  }

  /**
   * The concrete class registers vm for change callbacks, stores it in mVm and requests a rebind.
   */
  public abstract void setVm(ItemListViewHolder vm);

  public ItemListViewHolder getVm() {
    return mVm;
  }
}
