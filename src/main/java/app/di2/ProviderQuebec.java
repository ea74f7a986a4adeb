/*
 * Builds a RoamingHistoryClearHandler around a TextKeyframeAdapter fetched from the Koin Scope
 * passed to invoke.
 */
package app.di2;

import animation.keyframe.TextKeyframeAdapter;
import app.connectivity.intent.RoamingHistoryClearHandler;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderQuebec extends Lambda implements Function2 {
   public static final ProviderQuebec INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // TextKeyframeAdapter is the type ProviderGolf constructs with no arguments; ProviderBravo's
      // ConnectivityEventDispatcher takes one too.
      return new RoamingHistoryClearHandler((TextKeyframeAdapter)scope.a(null, Reflection.a(TextKeyframeAdapter.class), null));
   }

   static {
      // Created once when the class loads; invoke reads no fields, so one object can serve every
      // call.
      ProviderQuebec instance = new ProviderQuebec();
      INSTANCE = instance;
   }

   public ProviderQuebec() {
      super(2);
   }
}
