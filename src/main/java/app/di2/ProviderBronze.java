/*
 * Wraps a FileLogger taken from the Koin Scope in a new SpectrumLogHandler each time invoke runs;
 * the factory object keeps no state of its own.
 */
package app.di2;

import app.diagnostics.FileLogger;
import app.spectrum.SpectrumLogHandler;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderBronze extends Lambda implements Function2 {
   public static final ProviderBronze INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // The ParametersHolder is not used to build the result; only the scope supplies the
      // dependency.
      return new SpectrumLogHandler((FileLogger)scope.a(null, Reflection.a(FileLogger.class), null));
   }

   static {
      // One instance is built at class load and shared through INSTANCE.
      ProviderBronze instance = new ProviderBronze();
      INSTANCE = instance;
   }

   public ProviderBronze() {
      super(2);
   }
}
