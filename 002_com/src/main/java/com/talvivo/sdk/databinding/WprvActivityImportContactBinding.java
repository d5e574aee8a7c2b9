/*
 * Abstract binding for a screen holding a toolbar and a frame for fragments, exposing both views
 * as final fields and offering static inflate and bind factories for that layout.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityImportContactBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final Toolbar toolbar;

  protected WprvActivityImportContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, Toolbar toolbar) {
    // Stores the view references after the base constructor; the concrete subclass supplies them
    // from its mapped slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public static WprvActivityImportContactBinding inflate(LayoutInflater inflater) {
    // Parentless inflate with the default component; the resulting view tree is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityImportContactBinding inflate(LayoutInflater inflater,
      Object component) {
    // Every inflate overload reaches inflateInternal with this layout id; a null parent with
    // attachToRoot false gives a detached tree.
    return ViewDataBinding.<WprvActivityImportContactBinding>inflateInternal(inflater, R.layout.wprv_activity_import_contact, null, false, component);
  }

  public static WprvActivityImportContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityImportContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WprvActivityImportContactBinding>inflateInternal(inflater, R.layout.wprv_activity_import_contact, root, attachToRoot, component);
  }

  public static WprvActivityImportContactBinding bind(View view) {
    // Binds a view already inflated from wprv_activity_import_contact, again through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityImportContactBinding bind(View view,
      Object component) {
    return (WprvActivityImportContactBinding)bind(component, view, R.layout.wprv_activity_import_contact);
  }
}
