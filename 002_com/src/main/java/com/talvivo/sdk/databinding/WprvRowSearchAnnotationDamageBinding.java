/*
 * Gives typed access to the single EditText of the wprv_row_search_annotation_damage layout
 * through Android data binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads cast the binding that ViewDataBinding.bind returns for
 * an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * a subclass fills the field through the protected constructor.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvRowSearchAnnotationDamageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and counts the observable fields that
   * the binding tracks.
   */
  protected WprvRowSearchAnnotationDamageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
  }

  @NonNull
  public static WprvRowSearchAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvRowSearchAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvRowSearchAnnotationDamageBinding>inflateInternal(inflater, R.layout.wprv_row_search_annotation_damage, root, attachToRoot, component);
  }

  @NonNull
  public static WprvRowSearchAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvRowSearchAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row is returned unattached and the
    // root's XML layout params are not resolved against any parent.
    return ViewDataBinding.<WprvRowSearchAnnotationDamageBinding>inflateInternal(inflater, R.layout.wprv_row_search_annotation_damage, null, false, component);
  }

  public static WprvRowSearchAnnotationDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvRowSearchAnnotationDamageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WprvRowSearchAnnotationDamageBinding)bind(component, view, R.layout.wprv_row_search_annotation_damage);
  }
}
