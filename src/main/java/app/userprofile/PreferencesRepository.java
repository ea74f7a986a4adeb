/*
 * Holds a PreferenceStore given at construction, rejecting null through the Kotlin check, and
 * exposes it as a public final field with no further behavior.
 */
package app.userprofile;

import app.callbacks.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesRepository {
   public final PreferenceStore preferencesManager;

   public PreferencesRepository(PreferenceStore preferencesManager) {
      Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
      this.preferencesManager = preferencesManager;
   }
}
