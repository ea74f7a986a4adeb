/*
 * Wraps another comparator and breaks its ties by time in descending order, so among events with
 * equal contention the later time comes first.
 */
package interference.ui;

import app.domain.interference.InterferenceDetectionEvent;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class FallbackComparator<T> implements Comparator {
    public final Comparator primaryComparator;

    public FallbackComparator(ByRecordIndexComparator comparator) {
        this.primaryComparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // A nonzero result from the wrapped comparator is returned unchanged, and time is only
        // compared on a tie.
        int iCompare = this.primaryComparator.compare(t, t2);
        return iCompare == 0 ? ComparisonsKt.compareValues(((InterferenceDetectionEvent) t2).time, ((InterferenceDetectionEvent) t).time) : iCompare;
    }
}
