/*
 * Creates four module values once, at class initialization, each by passing a module lambda's
 * INSTANCE to app.dynamite.b_2.i0.
 */
package app.di2;

import app.dynamite.b_2;
import pg.a_2;

public final class ModulesKt {
    public static final a_2 databaseModule = b_2.i0(DatabaseModule.INSTANCE);
    public static final a_2 providerModule = b_2.i0(ProviderModule.INSTANCE);
    public static final a_2 analysisModule = b_2.i0(AnalysisModule.INSTANCE);
    public static final a_2 reportModule = b_2.i0(ReportModule.INSTANCE);
}
