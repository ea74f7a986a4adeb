// Stand-in for Koin's GlobalContext with startKoin and koin-android's androidContext(): holds the one
// container of the process. startKoin registers the Application as Application and Context, then
// loads the modules; a new start replaces the container (Robolectric makes an Application per test).
package org.koin.core.context;

import android.app.Application;
import android.content.Context;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;

public final class GlobalContext {
    private static Koin koin;

    private GlobalContext() {
    }

    public static synchronized Koin get() {
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

    public static synchronized Koin startKoin(Application application, List<pg.a_2> modules) {
        pg.a_2 androidContext = new pg.a_2();
        Function2<Object, Object, Object> app = (scope, parameters) -> application;
        sg.c.a(androidContext.a, new lg.a_2<>(androidContext.a, Reflection.getOrCreateKotlinClass(Application.class), app, 1, androidContext.a(false)));
        sg.c.a(androidContext.a, new lg.a_2<>(androidContext.a, Reflection.getOrCreateKotlinClass(Context.class), app, 1, androidContext.a(false)));
        ld.c registry = new ld.c();
        registry.loadModules(java.util.Collections.singletonList(androidContext));
        registry.loadModules(modules);
        koin = new Koin(registry);
        return koin;
    }
}
