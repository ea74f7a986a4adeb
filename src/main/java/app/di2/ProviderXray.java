/*
 * Creates a ReplayConfigLoader from the Android Context and a Gson instance, both fetched from the
 * Koin Scope given to invoke.
 */
package app.di2;

import android.content.Context;
import app.replay.ReplayConfigLoader;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderXray extends Lambda implements Function2 {
   public static final ProviderXray INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // Context is requested first, then Gson; each request passes only the class token, with null
      // in the other two positions.
      return new ReplayConfigLoader((Context)scope.a(null, Reflection.a(Context.class), null), (Gson)scope.a(null, Reflection.a(Gson.class), null));
   }

   static {
      // Made once at class load.
      ProviderXray instance = new ProviderXray();
      INSTANCE = instance;
   }

   public ProviderXray() {
      super(2);
   }
}
