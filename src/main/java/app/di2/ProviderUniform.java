/*
 * Assembles a RequirementProfilePresenter from six objects fetched from the Koin Scope passed to
 * invoke: three state stores, two repositories and the Android Context.
 */
package app.di2;

import android.content.Context;
import app.spectrum.GradingManagerRepository;
import app.spectrum.RequirementsRepository;
import app.initialstate.ApStateStore;
import app.initialstate.ChannelStateStore;
import app.initialstate.WifiStateStore;
import app.state3.RequirementProfilePresenter;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderUniform extends Lambda implements Function2 {
   public static final ProviderUniform INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // Lookups run left to right, from ApStateStore to Context; an exception in one skips the
      // rest and nothing is built. The three stores are the types that ProviderPapa, ProviderZulu
      // and ProviderDelta construct with no arguments. ProviderKestrel's processor takes the same
      // two repositories and Context.
      return new RequirementProfilePresenter((ApStateStore)scope.a(null, Reflection.a(ApStateStore.class), null), (WifiStateStore)scope.a(null, Reflection.a(WifiStateStore.class), null), (ChannelStateStore)scope.a(null, Reflection.a(ChannelStateStore.class), null), (RequirementsRepository)scope.a(null, Reflection.a(RequirementsRepository.class), null), (GradingManagerRepository)scope.a(null, Reflection.a(GradingManagerRepository.class), null), (Context)scope.a(null, Reflection.a(Context.class), null));
   }

   static {
      ProviderUniform instance = new ProviderUniform();
      INSTANCE = instance;
   }

   public ProviderUniform() {
      super(2);
   }
}
