/*
 * Carries one channel-start event and calls visitUpdate with it on each EventVisitor passed to
 * invoke.
 */
package app.aoa.esp;

import dataobjects.DataWifiScanChStartObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.EventVisitor;

public final class MeasurementDispatch extends Lambda implements Function1 {
    public final DataWifiScanChStartObject chStart;

    public MeasurementDispatch(DataWifiScanChStartObject dataWifiScanChStartObject) {
        super(1);
        this.chStart = dataWifiScanChStartObject;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-EventVisitor argument throws ClassCastException here; a null argument gets through
        // the cast and fails the check below it.
        EventVisitor eventVisitor = (EventVisitor) obj;
        Intrinsics.checkNotNullParameter(eventVisitor, "it");
        eventVisitor.visitUpdate(this.chStart);
        return Unit.INSTANCE;
    }
}
