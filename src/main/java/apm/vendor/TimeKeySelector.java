package apm.vendor;

import app.apm2.DeviceInfo;

import kotlin.jvm.functions.Function1;

/**
 * First sort key of the access point APMs before grouping: the MAC number, so the BSSIDs of one
 * device follow each other.
 */
public final class TimeKeySelector implements Function1<DeviceInfo, Comparable<?>> {
    public static final TimeKeySelector INSTANCE = new TimeKeySelector();

    private TimeKeySelector() {
    }

    @Override
    public final Comparable<?> invoke(DeviceInfo apm) {
        return apm.macNumber;
    }
}
