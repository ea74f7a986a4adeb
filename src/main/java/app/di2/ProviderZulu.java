/*
 * Returns a new WifiStateStore from its no-argument constructor on every call; the scope and
 * parameters do not shape it.
 */
package app.di2;

import app.initialstate.WifiStateStore;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderZulu extends Lambda implements Function2 {
   public static final ProviderZulu INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // ProviderKestrel and ProviderUniform both look up a WifiStateStore from the scope.
      return new WifiStateStore();
   }

   static {
      // One instance built at class load and shared via INSTANCE.
      ProviderZulu instance = new ProviderZulu();
      INSTANCE = instance;
   }

   public ProviderZulu() {
      super(2);
   }
}
