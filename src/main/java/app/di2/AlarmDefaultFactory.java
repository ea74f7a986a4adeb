/*
 * Creates a new AlarmDefault with no dependencies; the receiver and parameter are cast and
 * checked, but nothing is read from the Scope.
 */
package app.di2;

import settings.defaults.AlarmDefault;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlarmDefaultFactory extends Lambda implements Function2 {
    public static final AlarmDefaultFactory INSTANCE = new AlarmDefaultFactory();

    public AlarmDefaultFactory() {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AlarmDefault();
    }
}
