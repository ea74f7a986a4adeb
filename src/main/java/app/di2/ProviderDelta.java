/*
 * Yields a new ChannelStateStore made with its no-argument constructor; neither the scope nor the
 * parameters affect the result.
 */
package app.di2;

import app.initialstate.ChannelStateStore;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderDelta extends Lambda implements Function2 {
   public static final ProviderDelta INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // ProviderUniform looks up a ChannelStateStore from the scope as its third dependency.
      return new ChannelStateStore();
   }

   static {
      // The shared instance is made once at class load.
      ProviderDelta instance = new ProviderDelta();
      INSTANCE = instance;
   }

   public ProviderDelta() {
      super(2);
   }
}
