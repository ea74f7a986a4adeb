package apm.vendor;

import app.apm2.DeviceInfo;

import kotlin.jvm.functions.Function1;

/**
 * Second sort key of the mobile APMs before grouping: the status (channel number), which orders APMs
 * with the same MAC number.
 */
public final class ValueKeyAltSelector implements Function1<DeviceInfo, Comparable<?>> {
    public static final ValueKeyAltSelector INSTANCE = new ValueKeyAltSelector();

    private ValueKeyAltSelector() {
    }

    @Override
    public final Comparable<?> invoke(DeviceInfo apm) {
        return apm.status;
    }
}
