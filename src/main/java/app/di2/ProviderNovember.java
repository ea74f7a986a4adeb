/*
 * Creates a BatteryDataModelHolder from a SecurityDefault fetched from the Koin Scope passed to
 * invoke.
 */
package app.di2;

import app.intent2.BatteryDataModelHolder;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import settings.defaults.SecurityDefault;

public final class ProviderNovember extends Lambda implements Function2 {
   public static final ProviderNovember INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // SecurityDefault is the type ProviderIndia builds with no arguments; a new holder is made
      // on every call.
      return new BatteryDataModelHolder((SecurityDefault)scope.a(null, Reflection.a(SecurityDefault.class), null));
   }

   static {
      // Built once when the class loads.
      ProviderNovember instance = new ProviderNovember();
      INSTANCE = instance;
   }

   public ProviderNovember() {
      // Arity 2 matches the Scope and ParametersHolder that invoke casts.
      super(2);
   }
}
