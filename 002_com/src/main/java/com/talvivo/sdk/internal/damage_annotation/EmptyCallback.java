/*
 * A shared, stateless zero-argument Kotlin function whose invocation does nothing and returns
 * Unit.
 */
package com.talvivo.sdk.internal.damage_annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda implements Function0 {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   EmptyCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      // Delegates to an empty body, so calling this has no side effects.
      this.invokeUnit();
      return Unit.INSTANCE;
   }

   public final void invokeUnit() {
   }
}
