/*
 * Gives typed access to the RecyclerView and Toolbar of the wprv_activity_change_lang layout,
 * along with static inflate and bind entry points. Overloads without a component fill in
 * DataBindingUtil's default component. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, always with the same layout id. The root view has no field here; a
 * subclass keeps it.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;

public abstract class WprvActivityChangeLangBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The shown subclass passes 0 for _localFieldCount and the views in the order recyclerView, then
   * toolbar.
   */
  protected WprvActivityChangeLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WprvActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WprvActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the binding registered for it, typed by the explicit type
    // argument.
    return ViewDataBinding.<WprvActivityChangeLangBinding>inflateInternal(inflater, R.layout.wprv_activity_change_lang, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WprvActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated root view has no parent.
    return ViewDataBinding.<WprvActivityChangeLangBinding>inflateInternal(inflater, R.layout.wprv_activity_change_lang, null, false, component);
  }

  public static WprvActivityChangeLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityChangeLangBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for this layout id on an existing view; the cast relies on
    // that id mapping to this class.
    return (WprvActivityChangeLangBinding)bind(component, view, R.layout.wprv_activity_change_lang);
  }
}
