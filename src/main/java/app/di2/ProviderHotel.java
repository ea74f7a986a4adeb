/*
 * Constructs an AccessPointProvider from six objects fetched from the Koin Scope passed to invoke.
 * ProviderHazel in turn takes an AccessPointProvider as the first argument of its RoamingPipeline.
 */
package app.di2;

import app.diagnostics.FileLogger;
import app.replay.AccessPointTracker;
import app.spectrum.AccessPointProvider;
import app.spectrum.ApDeduplicator;
import app.spectrum.NetworkStateReplay;
import app.spectrum.ReplayHolder;
import device.Device;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderHotel extends Lambda implements Function2 {
   public static final ProviderHotel INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // Arguments are evaluated left to right, so AccessPointTracker is looked up first and
      // FileLogger last; if any lookup throws, the rest are skipped and nothing is created.
      // AccessPointTracker and ReplayHolder are types that ProviderCharlie and ProviderEcho
      // construct.
      return new AccessPointProvider((AccessPointTracker)scope.a(null, Reflection.a(AccessPointTracker.class), null), (NetworkStateReplay)scope.a(null, Reflection.a(NetworkStateReplay.class), null), (ReplayHolder)scope.a(null, Reflection.a(ReplayHolder.class), null), (ApDeduplicator)scope.a(null, Reflection.a(ApDeduplicator.class), null), (Device)scope.a(null, Reflection.a(Device.class), null), (FileLogger)scope.a(null, Reflection.a(FileLogger.class), null));
   }

   static {
      ProviderHotel instance = new ProviderHotel();
      INSTANCE = instance;
   }

   public ProviderHotel() {
      super(2);
   }
}
