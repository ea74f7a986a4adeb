/*
 * Adapts a single-argument function object to java.util.function.Predicate, invoking it and
 * unboxing its Boolean result; AnalyticsSession pairs it with SentEventFilter in removeIf.
 */
package app.analytics;

import java.util.function.Predicate;

import ve.l_2;

import we.o_2;

public final class FunctionPredicate implements Predicate {
    public final l_2 function;
    public final int variant;

    public FunctionPredicate(l_2 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final boolean test(Object param) {
        if (variant != 0) {
            l_2 invoked = this.function;
            o_2.f(invoked, "$tmp0");
            // A null or non-Boolean result fails at this cast.
            return (Boolean) invoked.invoke(param);
        }
        l_2 invoked = this.function;
        o_2.f(invoked, "$tmp0");
        return (Boolean) invoked.invoke(param);
    }
}
