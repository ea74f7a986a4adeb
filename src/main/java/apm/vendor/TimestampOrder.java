package apm.vendor;

import app.apm2.DeviceInfo;

import java.util.Comparator;

/**
 * Orders the APMs of the radio group a merge candidate is compared with by MAC number, lowest
 * first. Both MAC numbers must be set.
 */
public final class TimestampOrder<T extends DeviceInfo> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return Long.compare(first.macNumber, second.macNumber);
    }
}
