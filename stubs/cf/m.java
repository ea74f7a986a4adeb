// Stand-in for kotlin.sequences.TransformingSequence under its renamed name cf.m: delegates to the real SequencesKt.map.
package cf;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class m<T, R> implements e_2<R> {
    private final Sequence<R> mapped;

    public m(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.mapped = SequencesKt.map((Sequence<T>) sequence, transformer);
    }

    @Override
    public Iterator<R> iterator() {
        return mapped.iterator();
    }
}
