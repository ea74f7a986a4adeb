/*
 * Builds an AccessPointTracker around a FileLogger taken from the Koin Scope passed to invoke, as
 * a stateless two-argument function object.
 */
package app.di2;

import app.diagnostics.FileLogger;
import app.replay.AccessPointTracker;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderCharlie extends Lambda implements Function2 {
   public static final ProviderCharlie INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // A new tracker is constructed on every call. ProviderHotel in this document takes an
      // AccessPointTracker as its first dependency.
      return new AccessPointTracker((FileLogger)scope.a(null, Reflection.a(FileLogger.class), null));
   }

   static {
      ProviderCharlie instance = new ProviderCharlie();
      INSTANCE = instance;
   }

   public ProviderCharlie() {
      // Tells the Lambda base that the function takes two arguments.
      super(2);
   }
}
