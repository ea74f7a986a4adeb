/*
 * Builds an InterferenceStoreHolder from a FileLogger and a FilterDefault fetched from the Koin
 * Scope that invoke receives.
 */
package app.di2;

import app.diagnostics.FileLogger;
import app.intent2.InterferenceStoreHolder;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import settings.defaults.FilterDefault;

public final class ProviderIvory extends Lambda implements Function2 {
   public static final ProviderIvory INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // FileLogger is looked up before FilterDefault, in constructor order. FilterDefault is the
      // type ProviderCopper builds with no arguments.
      return new InterferenceStoreHolder((FileLogger)scope.a(null, Reflection.a(FileLogger.class), null), (FilterDefault)scope.a(null, Reflection.a(FilterDefault.class), null));
   }

   static {
      // Created once at class load and published through INSTANCE.
      ProviderIvory instance = new ProviderIvory();
      INSTANCE = instance;
   }

   public ProviderIvory() {
      super(2);
   }
}
