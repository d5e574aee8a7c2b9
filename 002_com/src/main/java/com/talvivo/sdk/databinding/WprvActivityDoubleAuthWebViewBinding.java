/*
 * Abstract binding for a layout holding a single WebView, with static factories that either
 * inflate that layout or attach to a view already inflated from it.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityDoubleAuthWebViewBinding extends ViewDataBinding {
  public final WebView webview;

  protected WprvActivityDoubleAuthWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public static WprvActivityDoubleAuthWebViewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityDoubleAuthWebViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Each inflate path ends here or in the four-argument overload, both passing this layout id to
    // inflateInternal and returning its typed result.
    return ViewDataBinding.<WprvActivityDoubleAuthWebViewBinding>inflateInternal(inflater, R.layout.wprv_activity_double_auth_web_view, null, false, component);
  }

  public static WprvActivityDoubleAuthWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityDoubleAuthWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WprvActivityDoubleAuthWebViewBinding>inflateInternal(inflater, R.layout.wprv_activity_double_auth_web_view, root, attachToRoot, component);
  }

  public static WprvActivityDoubleAuthWebViewBinding bind(View view) {
    // Wraps an existing view inflated from wprv_activity_double_auth_web_view; the component
    // overload casts what the base bind returns.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityDoubleAuthWebViewBinding bind(View view,
      Object component) {
    return (WprvActivityDoubleAuthWebViewBinding)bind(component, view, R.layout.wprv_activity_double_auth_web_view);
  }
}
