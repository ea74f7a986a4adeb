/*
 * Builds a new LicenseService on each call from the AppState, SessionStore and PreferenceStore
 * that the scope supplies. ApiModule pairs it with the NetworkApi class when its variant is not 0.
 * The untyped invoke casts and forwards.
 */
package app.di;

import app.license.LicenseService;

import app.callbacks.PreferenceStore;
import app.callbacks.SessionStore;

import app.state2.AppState;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

import kotlin.jvm.functions.Function2;

public final class SessionDefinition extends Lambda implements Function2 {
   public static final SessionDefinition INSTANCE = new SessionDefinition();

   public SessionDefinition() {
      super(2);
   }

   public final LicenseService invoke(sg.b_2 scope, qg.a_2 parameters) {
      Intrinsics.g(scope, "$receiver");
      Intrinsics.g(parameters, "it");
      return new LicenseService((AppState)scope.a(null, Reflection.a(AppState.class), null), (SessionStore)scope.a(null, Reflection.a(SessionStore.class), null), (PreferenceStore)scope.a(null, Reflection.a(PreferenceStore.class), null));
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((sg.b_2)scope, (qg.a_2)parameters);
   }
}
