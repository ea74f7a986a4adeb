/*
 * A function object that takes a Long, converts it to bytes with Utils.longToBytes, and stores
 * what me.l_2.D1 returns for those bytes and AddressFormat.DEFAULT as the device address on its
 * settings object.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;

import app.util.Utils;

import formats.AddressFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSetter extends Lambda implements Function1
{
    public final InterferenceDetectionEventAttributes settings;

    public TimeSetter(final InterferenceDetectionEventAttributes settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        // The argument must be a boxed Long; an Integer argument fails this cast with
        // ClassCastException.
        this.settings.deviceAddress = me.l_2.D1(Utils.longToBytes((Long) o), AddressFormat.DEFAULT);
        return Unit.INSTANCE;
    }
}
