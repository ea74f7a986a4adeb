package apm.vendor;

import app.apm2.DeviceInfo;

import java.util.Comparator;

/**
 * Orders the APMs of a radio group by MAC number, lowest first, so that the first one represents
 * the group when two groups are compared for merging. Both MAC numbers must be set.
 */
public final class TimestampComparator<T extends DeviceInfo> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return Long.compare(first.macNumber, second.macNumber);
    }
}
