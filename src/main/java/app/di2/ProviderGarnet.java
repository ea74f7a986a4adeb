/*
 * Returns a new BandHolder built with no arguments; the scope and parameters handed to invoke play
 * no part in it.
 */
package app.di2;

import app.replay.BandHolder;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderGarnet extends Lambda implements Function2 {
   /**
    * Shared, stateless instance set in the static block.
    */
   public static final ProviderGarnet INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // ProviderWhiskey passes a BandHolder as the last argument of its SpectrumProvider.
      return new BandHolder();
   }

   static {
      ProviderGarnet instance = new ProviderGarnet();
      INSTANCE = instance;
   }

   public ProviderGarnet() {
      super(2);
   }
}
