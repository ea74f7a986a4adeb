/*
 * Creates a ChannelEventHandler from a DefaultTextStoreB and a DefaultTextStore fetched from the
 * Koin Scope passed to invoke, and packages that as a stateless two-argument function object.
 */
package app.di2;

import app.channel.detail.ChannelEventHandler;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import textdefaults.DefaultTextStore;
import textdefaults.DefaultTextStoreB;

public final class ProviderAlpha extends Lambda implements Function2 {
   /**
    * Set once in the static block; the class holds no fields, so one instance can serve every
    * call.
    */
   public static final ProviderAlpha INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // Java evaluates arguments left to right, so DefaultTextStoreB is fetched before
      // DefaultTextStore, in the constructor's parameter order.
      return new ChannelEventHandler((DefaultTextStoreB)scope.a(null, Reflection.a(DefaultTextStoreB.class), null), (DefaultTextStore)scope.a(null, Reflection.a(DefaultTextStore.class), null));
   }

   static {
      ProviderAlpha instance = new ProviderAlpha();
      INSTANCE = instance;
   }

   public ProviderAlpha() {
      super(2);
   }
}
