/*
 * Carries one session-start event and calls visitDeviceRequest with it on each EventVisitor passed
 * to invoke.
 */
package app.aoa.esp;

import dataobjects.DataWifiScanSessionStartObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.EventVisitor;

public final class StreamStopDispatch extends Lambda implements Function1 {
    public final DataWifiScanSessionStartObject sessionStart;

    public StreamStopDispatch(DataWifiScanSessionStartObject dataWifiScanSessionStartObject) {
        super(1);
        this.sessionStart = dataWifiScanSessionStartObject;
    }

    @Override
    public final Object invoke(Object obj) {
        EventVisitor eventVisitor = (EventVisitor) obj;
        Intrinsics.checkNotNullParameter(eventVisitor, "it");
        // May pass null: ConnectionEventForwarder.visitDeviceRequest forwards a null event after
        // skipping its bookkeeping.
        eventVisitor.visitDeviceRequest(this.sessionStart);
        return Unit.INSTANCE;
    }
}
