/*
 * Builds a UsbConnectivityManager around a LifecycleCallbacks object fetched from the Koin Scope
 * passed to invoke.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import lifecycle.LifecycleCallbacks;
import lifecycle.UsbConnectivityManager;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderJuliet extends Lambda implements Function2 {
   public static final ProviderJuliet INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // The single lookup passes only the class token, with null in the other two positions; the
      // parameters holder is not forwarded.
      return new UsbConnectivityManager((LifecycleCallbacks)scope.a(null, Reflection.a(LifecycleCallbacks.class), null));
   }

   static {
      // One stateless instance, made at class load.
      ProviderJuliet instance = new ProviderJuliet();
      INSTANCE = instance;
   }

   public ProviderJuliet() {
      super(2);
   }
}
