/*
 * Passes a string sent from WebView JavaScript to a Kotlin callback: setValue is exposed to
 * scripts once this object is registered as a JavaScript interface, and it forwards the value
 * unchanged.
 */
package com.talvivo.sdk.internal;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSubmitCallback {
   private final Function1<String, Unit> callback;

   public ValueSubmitCallback(Function1<? super String, Unit> callback) {
      this.callback = (Function1<String, Unit>)callback;
   }

   public final Function1<String, Unit> getCallback() {
      return this.callback;
   }

   @JavascriptInterface
   public final void setValue(String value) {
      this.callback.invoke(value);
   }
}
