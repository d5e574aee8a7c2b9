/*
 * Exposes typed, non-null handles to the views of the info web view layout: a top bar, a close
 * image, a title text, a lock image and a WebView. Callers get an instance in one of two ways. The
 * static inflate methods inflate the layout resource and let the data binding library build the
 * concrete subclass. The bind methods wrap a view already inflated from that layout. The
 * constructor only stores the view references the subclass passes in.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityInfoWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  protected WprvActivityInfoWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLock, LinearLayout topBar, ImageView tvClose, TextView tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLock = imgLock;
    this.topBar = topBar;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static WprvActivityInfoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the view is inflated with no parent and is not
    // attached; the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvActivityInfoWebViewBinding>inflateInternal(inflater, R.layout.wprv_activity_info_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvActivityInfoWebViewBinding>inflateInternal(inflater, R.layout.wprv_activity_info_web_view, null, false, component);
  }

  public static WprvActivityInfoWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityInfoWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against this layout id, so the view passed in should be the
    // root of that layout.
    return (WprvActivityInfoWebViewBinding)bind(component, view, R.layout.wprv_activity_info_web_view);
  }
}
