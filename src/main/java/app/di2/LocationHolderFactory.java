/*
 * Wraps the PreferenceStore fetched from the receiving Scope in a new PreferencesRepository.
 */
package app.di2;

import app.callbacks.PreferenceStore;
import app.userprofile.PreferencesRepository;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class LocationHolderFactory extends Lambda implements Function2 {
    public static final LocationHolderFactory INSTANCE = new LocationHolderFactory();

    public LocationHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // A null receiver passes this cast and reaches the check below.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PreferenceStore is also requested by PairRegistrarFactory, and the PreferencesRepository
        // built here is the type FloorPlanLoaderFactory asks for when creating UserProfileHolder.
        return new PreferencesRepository((PreferenceStore) scope.a(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null));
    }
}
