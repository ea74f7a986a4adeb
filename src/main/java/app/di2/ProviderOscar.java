/*
 * Builds a MainViewIntentProvider around the Android Context fetched from the Koin Scope that
 * invoke receives.
 */
package app.di2;

import android.content.Context;
import app.spectrum.MainViewIntentProvider;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderOscar extends Lambda implements Function2 {
   public static final ProviderOscar INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // Context is requested by class token alone; the parameters holder supplied to invoke is not
      // passed on to the lookup.
      return new MainViewIntentProvider((Context)scope.a(null, Reflection.a(Context.class), null));
   }

   static {
      // Single stateless instance made at class load.
      ProviderOscar instance = new ProviderOscar();
      INSTANCE = instance;
   }

   public ProviderOscar() {
      super(2);
   }
}
