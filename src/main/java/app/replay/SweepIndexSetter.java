/*
 * A function object that stores the given Integer as the chirp rate on the settings object it was
 * built with, then returns Unit to its caller.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SweepIndexSetter extends Lambda implements Function1
{
    public final InterferenceDetectionEventAttributes settings;

    public SweepIndexSetter(final InterferenceDetectionEventAttributes settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        // The value is stored as given with no range check; a non-Integer argument throws
        // ClassCastException at the cast.
        this.settings.chirpRate = (Integer) o;
        return Unit.INSTANCE;
    }
}
