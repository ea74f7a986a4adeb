package apm.vendor;

import app.apm2.DeviceInfo;

import kotlin.jvm.functions.Function1;

/**
 * First sort key of the mobile APMs before grouping: the MAC number, so the BSSIDs of one device follow
 * each other.
 */
public final class TimeKeyAltSelector implements Function1<DeviceInfo, Comparable<?>> {
    public static final TimeKeyAltSelector INSTANCE = new TimeKeyAltSelector();

    private TimeKeyAltSelector() {
    }

    @Override
    public final Comparable<?> invoke(DeviceInfo apm) {
        return apm.macNumber;
    }
}
