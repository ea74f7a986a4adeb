/*
 * Builds a SpectrumProvider from a SweepController, BandDefaults, a Device and a BandHolder, each
 * fetched from the Koin Scope that invoke receives.
 */
package app.di2;

import app.replay.BandDefaults;
import app.replay.BandHolder;
import app.spectrum.SpectrumProvider;
import app.replay.SweepController;
import device.Device;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderWhiskey extends Lambda implements Function2 {
   public static final ProviderWhiskey INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // Lookups follow constructor order. SweepController, BandDefaults and BandHolder are the
      // types that ProviderMike, ProviderRomeo and ProviderGarnet construct, and ProviderHazel
      // takes a SpectrumProvider for its RoamingPipeline.
      return new SpectrumProvider((SweepController)scope.a(null, Reflection.a(SweepController.class), null), (BandDefaults)scope.a(null, Reflection.a(BandDefaults.class), null), (Device)scope.a(null, Reflection.a(Device.class), null), (BandHolder)scope.a(null, Reflection.a(BandHolder.class), null));
   }

   static {
      // One shared instance from the static block.
      ProviderWhiskey instance = new ProviderWhiskey();
      INSTANCE = instance;
   }

   public ProviderWhiskey() {
      super(2);
   }
}
