/*
 * Returns a new SecurityDefault from its no-argument constructor each time invoke runs; the scope
 * and parameters do not shape it.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import settings.defaults.SecurityDefault;

public final class ProviderIndia extends Lambda implements Function2 {
   /**
    * Single shared instance; the class has no other fields.
    */
   public static final ProviderIndia INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // ProviderNovember passes a SecurityDefault to its BatteryDataModelHolder.
      return new SecurityDefault();
   }

   static {
      ProviderIndia instance = new ProviderIndia();
      INSTANCE = instance;
   }

   public ProviderIndia() {
      super(2);
   }
}
