package interference.ui;

import app.domain.interference.InterferenceDetectionEvent;
import app.dynamite.AppDatabases;

import java.util.Comparator;

public final class ByRecordIndexComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return AppDatabases.compareInts(((InterferenceDetectionEvent) t).contention, ((InterferenceDetectionEvent) t2).contention);
    }
}
