/*
 * Returns a fresh FilterDefault built with no arguments; neither the scope nor the parameters it
 * is handed shape the result.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import settings.defaults.FilterDefault;

public final class ProviderCopper extends Lambda implements Function2 {
   public static final ProviderCopper INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // Nothing is fetched from the scope here. ProviderIvory passes a FilterDefault to its
      // InterferenceStoreHolder.
      return new FilterDefault();
   }

   static {
      ProviderCopper instance = new ProviderCopper();
      INSTANCE = instance;
   }

   public ProviderCopper() {
      super(2);
   }
}
