// Stand-in for the sequence that kotlin.collections.CollectionsKt.asSequence makes, under its renamed name me.s_2: delegates to the real asSequence.
package me;

import java.util.Iterator;

import cf.e_2;
import kotlin.collections.CollectionsKt;

public final class s_2<T> implements e_2<T> {
    private final Iterable<T> iterable;

    public s_2(Iterable<? extends T> iterable) {
        this.iterable = (Iterable<T>) iterable;
    }

    @Override
    public Iterator<T> iterator() {
        return CollectionsKt.asSequence(iterable).iterator();
    }
}
