/*
 * Builds a FileLogger from a Context looked up through the scope argument, as a two-argument
 * function; the second argument is only null-checked.
 */
package app.di2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.diagnostics.FileLogger;

import qg.a_2;

import sg.b_2;

public final class ContextServiceProvider extends Lambda implements Function2 {
    public static final ContextServiceProvider INSTANCE = new ContextServiceProvider();

    public ContextServiceProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b_2 scope = (b_2) obj;
        a_2 parameters = (a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The Context comes from scope.a given the Context class and null for the other two
        // arguments; the result is cast, so a lookup returning a non-Context object throws
        // ClassCastException before the FileLogger exists.
        return new FileLogger((Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null));
    }
}
