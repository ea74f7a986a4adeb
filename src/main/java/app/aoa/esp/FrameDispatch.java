/*
 * Carries one channel-end event and, when invoked with an EventVisitor, calls its visitResult;
 * ConnectionEventForwarder.visitResult creates one per event.
 */
package app.aoa.esp;

import dataobjects.DataWifiScanChEndObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.EventVisitor;

public final class FrameDispatch extends Lambda implements Function1 {
    public final DataWifiScanChEndObject chEnd;

    public FrameDispatch(DataWifiScanChEndObject dataWifiScanChEndObject) {
        super(1);
        this.chEnd = dataWifiScanChEndObject;
    }

    @Override
    public final Object invoke(Object obj) {
        EventVisitor eventVisitor = (EventVisitor) obj;
        Intrinsics.checkNotNullParameter(eventVisitor, "it");
        // The event may be null, because the forwarder passes it through without a check.
        eventVisitor.visitResult(this.chEnd);
        return Unit.INSTANCE;
    }
}
