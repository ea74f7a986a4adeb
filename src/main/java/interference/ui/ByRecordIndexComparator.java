/*
 * Orders interference events by contention in ascending order, using the Kotlin helper that sorts
 * null before any non-null value.
 */
package interference.ui;

import app.domain.interference.InterferenceDetectionEvent;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ByRecordIndexComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((InterferenceDetectionEvent) t).contention, ((InterferenceDetectionEvent) t2).contention);
    }
}
