/*
 * Adapts a Kotlin Function1 that returns Boolean to java.util.function.Predicate, so
 * InterferenceTracker can pass BandInterferenceFilter to Collection.removeIf.
 */
package firmware.update;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;

public final class PredicateAdapter implements Predicate {
    public final Function1 function;

    public PredicateAdapter(BandInterferenceFilter filter) {
        this.function = filter;
    }

    @Override
    public final boolean test(Object o) {
        final Function1 target = function;
        Intrinsics.checkNotNullParameter(target, "$tmp0");
        // The result is unboxed, so the wrapped function must return a non-null Boolean.
        return (Boolean) target.invoke(o);
    }
}
