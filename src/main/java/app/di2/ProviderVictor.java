/*
 * Returns a new AppStateStore from its no-argument constructor each time invoke runs; the scope
 * and parameters are not used to build it.
 */
package app.di2;

import app.store.AppStateStore;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderVictor extends Lambda implements Function2 {
   public static final ProviderVictor INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // ProviderAmber looks up an AppStateStore as the first argument of its
      // NetworkSearchEventHandler.
      return new AppStateStore();
   }

   static {
      // Built once at class load.
      ProviderVictor instance = new ProviderVictor();
      INSTANCE = instance;
   }

   public ProviderVictor() {
      super(2);
   }
}
