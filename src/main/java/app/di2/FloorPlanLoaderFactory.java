/*
 * Builds a UserProfileHolder from a PreferencesRepository and a UserProfileDataModelHolder,
 * fetched from the receiving Scope in that order.
 */
package app.di2;

import app.spectrum.UserProfileHolder;
import app.userprofile.PreferencesRepository;
import app.intent2.UserProfileDataModelHolder;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class FloorPlanLoaderFactory extends Lambda implements Function2 {
    public static final FloorPlanLoaderFactory INSTANCE = new FloorPlanLoaderFactory();

    public FloorPlanLoaderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PreferencesRepository is the type LocationHolderFactory constructs, and the
        // UserProfileHolder returned is one of the arguments MainViewModel takes in
        // ConnectivityMonitorFactory.
        return new UserProfileHolder((PreferencesRepository) scope.a(null, Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null), (UserProfileDataModelHolder) scope.a(null, Reflection.getOrCreateKotlinClass(UserProfileDataModelHolder.class), null));
    }
}
