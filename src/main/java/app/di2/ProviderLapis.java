/*
 * Returns a new TimeRangeDefault from its no-argument constructor on every invoke, without using
 * the scope or parameters.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import settings.defaults.TimeRangeDefault;

public final class ProviderLapis extends Lambda implements Function2 {
   public static final ProviderLapis INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // No lookup happens, so the result does not depend on anything else held in the scope.
      return new TimeRangeDefault();
   }

   static {
      ProviderLapis instance = new ProviderLapis();
      INSTANCE = instance;
   }

   /**
    * Arity 2 for the Lambda base.
    */
   public ProviderLapis() {
      super(2);
   }
}
