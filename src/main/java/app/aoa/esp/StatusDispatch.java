/*
 * Carries one sweep-start event and calls visitRegister with it on each EventVisitor it is invoked
 * with.
 */
package app.aoa.esp;

import dataobjects.DataWifiScanSweepStartObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.EventVisitor;

public final class StatusDispatch extends Lambda implements Function1 {
    public final DataWifiScanSweepStartObject sweepStart;

    public StatusDispatch(DataWifiScanSweepStartObject dataWifiScanSweepStartObject) {
        super(1);
        this.sweepStart = dataWifiScanSweepStartObject;
    }

    @Override
    public final Object invoke(Object obj) {
        EventVisitor eventVisitor = (EventVisitor) obj;
        Intrinsics.checkNotNullParameter(eventVisitor, "it");
        // Built by ConnectionEventForwarder.visitRegister after it submits its RecordAdapterId
        // action; the event may be null.
        eventVisitor.visitRegister(this.sweepStart);
        return Unit.INSTANCE;
    }
}
