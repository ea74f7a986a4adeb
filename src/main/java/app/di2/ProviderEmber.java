/*
 * Returns a new InitialState from its no-argument constructor on every invoke; nothing from the
 * scope or the parameters goes into it.
 */
package app.di2;

import app.initial.InitialState;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderEmber extends Lambda implements Function2 {
   /**
    * Single shared instance, assigned in the static block; the class keeps no state between calls.
    */
   public static final ProviderEmber INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      return new InitialState();
   }

   static {
      ProviderEmber instance = new ProviderEmber();
      INSTANCE = instance;
   }

   public ProviderEmber() {
      // Two-argument arity for the Lambda base.
      super(2);
   }
}
