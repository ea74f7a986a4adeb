/*
 * Assembles a RoamingPipeline from seven objects fetched from the Koin Scope given to invoke.
 * Other factories in this document construct several of these types.
 */
package app.di2;

import app.spectrum.AccessPointProvider;
import app.spectrum.SpectrumProvider;
import app.spectrum.NetworkStateReplay;
import app.replay.AccessPointTracker;
import app.spectrum.GradingManagerRepository;
import com.sellenia.analyzer.provider.SidekickDeviceInfoProvider;
import device.Device;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.spectrum.RoamingPipeline;

public final class ProviderHazel extends Lambda implements Function2 {
   public static final ProviderHazel INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // The seven lookups run left to right in constructor order, from AccessPointProvider through
      // GradingManagerRepository; if an early lookup throws, the later ones never run and no
      // pipeline is built. AccessPointProvider, SpectrumProvider and AccessPointTracker are the
      // types that ProviderHotel, ProviderWhiskey and ProviderCharlie construct.
      return new RoamingPipeline((AccessPointProvider)scope.a(null, Reflection.a(AccessPointProvider.class), null), (Device)scope.a(null, Reflection.a(Device.class), null), (SpectrumProvider)scope.a(null, Reflection.a(SpectrumProvider.class), null), (SidekickDeviceInfoProvider)scope.a(null, Reflection.a(SidekickDeviceInfoProvider.class), null), (NetworkStateReplay)scope.a(null, Reflection.a(NetworkStateReplay.class), null), (AccessPointTracker)scope.a(null, Reflection.a(AccessPointTracker.class), null), (GradingManagerRepository)scope.a(null, Reflection.a(GradingManagerRepository.class), null));
   }

   static {
      ProviderHazel instance = new ProviderHazel();
      INSTANCE = instance;
   }

   public ProviderHazel() {
      super(2);
   }
}
