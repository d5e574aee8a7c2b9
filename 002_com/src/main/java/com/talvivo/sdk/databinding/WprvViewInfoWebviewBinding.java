/*
 * Abstract view binding for the wprv_view_info_webview layout. It exposes a button, a frame layout
 * container and a RippleView named more as final fields. Static inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout id, and bind delegates to the library lookup
 * for the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.RippleView;

public abstract class WprvViewInfoWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button butAction;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RippleView more;

  /**
   * The views are resolved by a subclass and assigned once after super, in the parameter order
   * given here.
   */
  protected WprvViewInfoWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butAction, FrameLayout container, RippleView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAction = butAction;
    this.container = container;
    this.more = more;
  }

  @NonNull
  public static WprvViewInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<WprvViewInfoWebviewBinding>inflateInternal(inflater, R.layout.wprv_view_info_webview, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewInfoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false.
    return ViewDataBinding.<WprvViewInfoWebviewBinding>inflateInternal(inflater, R.layout.wprv_view_info_webview, null, false, component);
  }

  public static WprvViewInfoWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvViewInfoWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from wprv_view_info_webview.
    return (WprvViewInfoWebviewBinding)bind(component, view, R.layout.wprv_view_info_webview);
  }
}
