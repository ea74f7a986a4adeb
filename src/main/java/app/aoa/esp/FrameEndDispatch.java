/*
 * Carries one session-end event and calls visitConfig with it on each EventVisitor it is invoked
 * with.
 */
package app.aoa.esp;

import dataobjects.DataWifiScanSessionEndObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.EventVisitor;

public final class FrameEndDispatch extends Lambda implements Function1 {
    public final DataWifiScanSessionEndObject sessionEnd;

    public FrameEndDispatch(DataWifiScanSessionEndObject dataWifiScanSessionEndObject) {
        super(1);
        this.sessionEnd = dataWifiScanSessionEndObject;
    }

    @Override
    public final Object invoke(Object obj) {
        EventVisitor eventVisitor = (EventVisitor) obj;
        Intrinsics.checkNotNullParameter(eventVisitor, "it");
        // The event can be null: ConnectionEventForwarder.visitConfig forwards null after skipping
        // its bookkeeping.
        eventVisitor.visitConfig(this.sessionEnd);
        return Unit.INSTANCE;
    }
}
