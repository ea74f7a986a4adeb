/*
 * Wraps the Application object fetched from the receiving Scope in a new GroupingFactory and
 * returns it.
 */
package app.di2;

import android.app.Application;

import app.spectrum.GroupingFactory;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class ApplicationStateFactory extends Lambda implements Function2 {
    public static final ApplicationStateFactory INSTANCE = new ApplicationStateFactory();

    public ApplicationStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is keyed on the Application class, not Context, and the cast then fixes the
        // constructor argument's type.
        return new GroupingFactory((Application) scope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null));
    }
}
