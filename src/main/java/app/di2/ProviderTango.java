/*
 * Constructs a TokenAuthenticator from the Android Context and an IntentProvider, both fetched
 * from the Koin Scope given to invoke.
 */
package app.di2;

import android.content.Context;
import app.account.TokenAuthenticator;
import app.callbacks.IntentProvider;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderTango extends Lambda implements Function2 {
   public static final ProviderTango INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // Context is looked up before IntentProvider, in constructor order; if the first lookup
      // throws, the second never runs.
      return new TokenAuthenticator((Context)scope.a(null, Reflection.a(Context.class), null), (IntentProvider)scope.a(null, Reflection.a(IntentProvider.class), null));
   }

   static {
      // Made once at class load.
      ProviderTango instance = new ProviderTango();
      INSTANCE = instance;
   }

   public ProviderTango() {
      super(2);
   }
}
