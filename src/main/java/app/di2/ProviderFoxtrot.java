/*
 * Creates a DefaultTextStore from its no-argument constructor whenever invoke runs; the supplied
 * scope and parameters are not used to build it.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import textdefaults.DefaultTextStore;

public final class ProviderFoxtrot extends Lambda implements Function2 {
   public static final ProviderFoxtrot INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // DefaultTextStore is a dependency of ChannelEventHandler in ProviderAlpha and of
      // ChannelDetailIntentFactory in ProviderKilo.
      return new DefaultTextStore();
   }

   static {
      // Built once when the class loads and exposed as INSTANCE.
      ProviderFoxtrot instance = new ProviderFoxtrot();
      INSTANCE = instance;
   }

   public ProviderFoxtrot() {
      super(2);
   }
}
