/*
 * Builds a Retrofit value: it takes the Application from the scope, wraps it in a new
 * ApiClientModule and returns what that module's lazy API delegate holds.
 */
package app.di2;

import android.app.Application;
import retrofit2.Retrofit;
import app.network.ApiClientModule;

public final class ApplicationDatabaseDefinition extends we.p_2 implements ve.p_2 {
    public static final ApplicationDatabaseDefinition INSTANCE = new ApplicationDatabaseDefinition();

    public ApplicationDatabaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // The API instance is held in a lazy delegate of the module
        kotlin.Lazy apiDelegate = new ApiClientModule((Application) scope.a(null, we.c0_2.a(Application.class), null)).apiDelegate;
        kotlin.reflect.KProperty property = ApiClientModule.delegatedProperties[2];
        // getValue computes the lazy value on first read, and the module is new on each call, so
        // nothing is reused between calls. The cast throws if the delegate holds something other
        // than a Retrofit.
        return (Retrofit) apiDelegate.getValue();
    }
}
