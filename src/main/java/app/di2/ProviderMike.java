/*
 * Builds a SweepController from a FileLogger and an InterferenceTracker fetched from the Koin
 * Scope given to invoke.
 */
package app.di2;

import app.diagnostics.FileLogger;
import app.replay.SweepController;
import firmware.update.InterferenceTracker;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderMike extends Lambda implements Function2 {
   public static final ProviderMike INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // FileLogger is looked up first, then InterferenceTracker, the type that ProviderSierra
      // constructs. ProviderWhiskey takes a SweepController as the first argument of its
      // SpectrumProvider.
      return new SweepController((FileLogger)scope.a(null, Reflection.a(FileLogger.class), null), (InterferenceTracker)scope.a(null, Reflection.a(InterferenceTracker.class), null));
   }

   static {
      // One instance created at class load.
      ProviderMike instance = new ProviderMike();
      INSTANCE = instance;
   }

   public ProviderMike() {
      super(2);
   }
}
