/*
 * Assembles a RequirementProfileProcessor from six objects fetched from the Koin Scope given to
 * invoke: two state stores, LicenseStorage, two repositories and the Android Context.
 */
package app.di2;

import android.content.Context;
import app.initialstate.ApStateStore;
import app.initialstate.WifiStateStore;
import app.license.storage.LicenseStorage;
import app.spectrum.GradingManagerRepository;
import app.spectrum.RequirementsRepository;
import app.state3.RequirementProfileProcessor;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderKestrel extends Lambda implements Function2 {
   public static final ProviderKestrel INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // Lookups run left to right in constructor order, from WifiStateStore to Context, and an
      // exception in one skips the rest. WifiStateStore, ApStateStore and LicenseStorage are the
      // types that ProviderZulu, ProviderPapa and ProviderDamask construct. ProviderUniform takes
      // these two stores in the opposite order.
      return new RequirementProfileProcessor((WifiStateStore)scope.a(null, Reflection.a(WifiStateStore.class), null), (ApStateStore)scope.a(null, Reflection.a(ApStateStore.class), null), (LicenseStorage)scope.a(null, Reflection.a(LicenseStorage.class), null), (RequirementsRepository)scope.a(null, Reflection.a(RequirementsRepository.class), null), (GradingManagerRepository)scope.a(null, Reflection.a(GradingManagerRepository.class), null), (Context)scope.a(null, Reflection.a(Context.class), null));
   }

   static {
      ProviderKestrel instance = new ProviderKestrel();
      INSTANCE = instance;
   }

   public ProviderKestrel() {
      super(2);
   }
}
