/*
 * Returns a new InterferenceTracker built with no arguments, so neither the Koin Scope nor the
 * parameters passed to invoke go into it.
 */
package app.di2;

import firmware.update.InterferenceTracker;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderSierra extends Lambda implements Function2 {
   public static final ProviderSierra INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // ProviderAmber and ProviderMike each look up an InterferenceTracker from the scope.
      return new InterferenceTracker();
   }

   static {
      ProviderSierra instance = new ProviderSierra();
      INSTANCE = instance;
   }

   public ProviderSierra() {
      // Arity 2 for the Lambda base.
      super(2);
   }
}
