/*
 * Builds a ReplayHolder around a ReplayConfigHolder fetched from the Koin Scope that invoke is
 * called with.
 */
package app.di2;

import app.replay.ReplayConfigHolder;
import app.spectrum.ReplayHolder;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderEcho extends Lambda implements Function2 {
   public static final ProviderEcho INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // The lookup passes only the class token, with null in the other two positions.
      // ProviderHotel takes a ReplayHolder as its third dependency.
      return new ReplayHolder((ReplayConfigHolder)scope.a(null, Reflection.a(ReplayConfigHolder.class), null));
   }

   static {
      ProviderEcho instance = new ProviderEcho();
      INSTANCE = instance;
   }

   public ProviderEcho() {
      // Arity 2 matches the two arguments that invoke unpacks.
      super(2);
   }
}
