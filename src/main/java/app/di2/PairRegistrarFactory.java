/*
 * Builds a LicenseStatusChecker from a SessionStore and a PreferenceStore fetched from the
 * receiving Scope, with the SessionStore first.
 */
package app.di2;

import app.license.LicenseStatusChecker;
import app.callbacks.PreferenceStore;
import app.callbacks.SessionStore;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class PairRegistrarFactory extends Lambda implements Function2 {
    public static final PairRegistrarFactory INSTANCE = new PairRegistrarFactory();

    public PairRegistrarFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order differs from the imports, which list PreferenceStore first; only the
        // constructor's parameter order decides it, and PreferenceStore is the same key
        // LocationHolderFactory requests.
        return new LicenseStatusChecker((SessionStore) scope.a(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null), (PreferenceStore) scope.a(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null));
    }
}
