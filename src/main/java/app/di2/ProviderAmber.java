/*
 * Builds a NetworkSearchEventHandler from three objects taken from the Koin Scope given to invoke:
 * an AppStateStore, a NetworkStateReplay and an InterferenceTracker.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import networksearch2.NetworkSearchEventHandler;
import app.spectrum.NetworkStateReplay;
import firmware.update.InterferenceTracker;
import we.Reflection;
import app.store.AppStateStore;

public final class ProviderAmber extends Lambda implements Function2 {
   public static final ProviderAmber INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      // Function2's erased signature passes plain Objects, so both arguments are cast, and a
      // receiver that is not a Scope throws ClassCastException before any lookup.
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // InterferenceTracker is the type that ProviderSierra constructs with no arguments in this
      // document.
      return new NetworkSearchEventHandler((AppStateStore)scope.a(null, Reflection.a(AppStateStore.class), null), (NetworkStateReplay)scope.a(null, Reflection.a(NetworkStateReplay.class), null), (InterferenceTracker)scope.a(null, Reflection.a(InterferenceTracker.class), null));
   }

   static {
      ProviderAmber instance = new ProviderAmber();
      INSTANCE = instance;
   }

   public ProviderAmber() {
      super(2);
   }
}
