/*
 * One static accessor that always returns the same fixed tag string, "showDetail".
 */
package com.talvivo.sdk.internal.damage_annotation;

public final class DamageDetailDialogKt {
   public static final String getFragmentTag() {
      return "showDetail";
   }
}
