/*
 * Carries one measurement event and calls visitStatus with it on each EventVisitor passed to
 * invoke.
 */
package app.aoa.esp;

import dataobjects.DataWifiScanMeasurementObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.EventVisitor;

public final class TimeSyncDispatch extends Lambda implements Function1 {
    public final DataWifiScanMeasurementObject measurement;

    public TimeSyncDispatch(DataWifiScanMeasurementObject dataWifiScanMeasurementObject) {
        super(1);
        this.measurement = dataWifiScanMeasurementObject;
    }

    @Override
    public final Object invoke(Object obj) {
        EventVisitor eventVisitor = (EventVisitor) obj;
        Intrinsics.checkNotNullParameter(eventVisitor, "it");
        // Built by ConnectionEventForwarder.visitStatus after its CountMeasurement action; the
        // event may be null.
        eventVisitor.visitStatus(this.measurement);
        return Unit.INSTANCE;
    }
}
