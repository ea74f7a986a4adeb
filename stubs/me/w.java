// Stand-in for kotlin.collections.EmptyList under its renamed name me.w: an empty list that delegates to the real one.
package me;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

public final class w<E> extends AbstractList<E> implements RandomAccess, Serializable {
    public static final w b = new w();

    private w() {
    }

    @Override
    public E get(int index) {
        return (E) CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
