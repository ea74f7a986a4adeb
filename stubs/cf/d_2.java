// Stand-in for kotlin.sequences.FilteringSequence under its renamed name cf.d_2: delegates to the real SequencesKt.filter.
package cf;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class d_2<T> implements e_2<T> {
    private final Sequence<T> filtered;

    public d_2(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        this.filtered = SequencesKt.filter((Sequence<T>) sequence, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return filtered.iterator();
    }
}
