// Stand-in for kotlin.collections.ReversedListReadOnly (asReversed) under its renamed name me.c0_2: delegates to the real class.
package me;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c0_2<T> extends AbstractList<T> {
    private final List<T> reversed;

    public c0_2(List<? extends T> delegate) {
        this.reversed = CollectionsKt.asReversed((List<T>) delegate);
    }

    @Override
    public T get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}
