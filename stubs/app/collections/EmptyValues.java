// Stand-in for kotlin.collections.EmptyList under the renamed name app.collections.EmptyValues: LIST is the real empty list.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyValues {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyValues() {
    }
}
