/*
 * A function object that multiplies the given integer by sixteen and stores it as the
 * peak-to-average value, wrapped in a Scalar, on the settings object it was built with.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import units.Absent;
import units.Scalar;

public final class StepSetter extends Lambda implements Function1
{
    public final InterferenceDetectionEventAttributes settings;

    public StepSetter(final InterferenceDetectionEventAttributes settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        final InterferenceDetectionEventAttributes settings = this.settings;
        // The multiply is done in double, so it cannot overflow; for example, 10 gives 160.0.
        final double n = (int) o * 16.0;
        // A finite product is wrapped in a Scalar; a non-finite one is stored as Absent.NONE
        // instead.
        settings.peakToAverage = Double.isFinite(n) ? new Scalar(n) : Absent.NONE;
        return Unit.INSTANCE;
    }
}
