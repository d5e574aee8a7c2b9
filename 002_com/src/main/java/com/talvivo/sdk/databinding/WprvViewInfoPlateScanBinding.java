/*
 * Exposes the seven views of the wprv_view_info_plate_scan layout as final fields of a data
 * binding. These are an edit field inside a TextInputLayout, a scan icon inside a frame, a
 * clickable image, a text for an initial value and the root container. The inflate overloads load
 * the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * WprvViewInfoPlateScanBindingImpl passes each view from its mapped bindings array to the
 * protected constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvViewInfoPlateScanBinding extends ViewDataBinding {
  @NonNull
  public final WPClickableImageView butEqual;

  /**
   * The layout's root view, which the implementation takes from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView icScan;

  @NonNull
  public final FrameLayout imgScan;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextView tvInitialValue;

  /**
   * Each field is assigned once here and is final, so a binding keeps referring to the views of
   * the one inflation it was built for.
   */
  protected WprvViewInfoPlateScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WPClickableImageView butEqual, LinearLayout container, AppCompatEditText editText,
      ImageView icScan, FrameLayout imgScan, TextInputLayout textInput, TextView tvInitialValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butEqual = butEqual;
    this.container = container;
    this.editText = editText;
    this.icScan = icScan;
    this.imgScan = imgScan;
    this.textInput = textInput;
    this.tvInitialValue = tvInitialValue;
  }

  @NonNull
  public static WprvViewInfoPlateScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvViewInfoPlateScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<WprvViewInfoPlateScanBinding>inflateInternal(inflater, R.layout.wprv_view_info_plate_scan, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewInfoPlateScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvViewInfoPlateScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewInfoPlateScanBinding>inflateInternal(inflater, R.layout.wprv_view_info_plate_scan, null, false, component);
  }

  public static WprvViewInfoPlateScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvViewInfoPlateScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the returned binding to
    // this type.
    return (WprvViewInfoPlateScanBinding)bind(component, view, R.layout.wprv_view_info_plate_scan);
  }
}
