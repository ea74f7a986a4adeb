/*
 * Carries one sweep-end event. When invoked with a listener, it calls that listener's visitQuery
 * with the event; ConnectionEventForwarder.visitQuery creates one per event.
 */
package app.aoa.esp;

import dataobjects.DataWifiScanSweepEndObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.EventVisitor;

public final class ErrorDispatch extends Lambda implements Function1 {
    public final DataWifiScanSweepEndObject sweepEnd;

    public ErrorDispatch(DataWifiScanSweepEndObject dataWifiScanSweepEndObject) {
        super(1);
        this.sweepEnd = dataWifiScanSweepEndObject;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an EventVisitor fails here with ClassCastException; null passes
        // the cast and is rejected by the next line.
        EventVisitor eventVisitor = (EventVisitor) obj;
        Intrinsics.checkNotNullParameter(eventVisitor, "it");
        eventVisitor.visitQuery(this.sweepEnd);
        return Unit.INSTANCE;
    }
}
