package com.talvivo.sdk.internal;

import android.webkit.JavascriptInterface;

import e.p;
import e.t.c.b_2;

public final class ValueSubmitCallback {
   private final b_2<String, p> callback;

   public ValueSubmitCallback(b_2<? super String, p> callback) {
      this.callback = (b_2<String, p>)callback;
   }

   public final b_2<String, p> getCallback() {
      return this.callback;
   }

   @JavascriptInterface
   public final void setValue(String value) {
      this.callback.a(value);
   }
}
