/*
 * Creates a ChannelDetailIntentFactory from a DefaultTextStore fetched from the Koin Scope given
 * to invoke.
 */
package app.di2;

import app.channel.detail.ChannelDetailIntentFactory;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import textdefaults.DefaultTextStore;

public final class ProviderKilo extends Lambda implements Function2 {
   public static final ProviderKilo INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // DefaultTextStore is the type ProviderFoxtrot builds with no arguments; ProviderAlpha also
      // takes one for its ChannelEventHandler.
      return new ChannelDetailIntentFactory((DefaultTextStore)scope.a(null, Reflection.a(DefaultTextStore.class), null));
   }

   static {
      // Built once at class load; invoke uses no fields, so one object can serve every call.
      ProviderKilo instance = new ProviderKilo();
      INSTANCE = instance;
   }

   public ProviderKilo() {
      super(2);
   }
}
