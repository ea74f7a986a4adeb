/*
 * A function object that turns a fixed-point integer into its real value by scaling it by
 * SweepController.fixedPointScale and stores the result as the clock error.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScaleSetter extends Lambda implements Function1
{
    public final InterferenceDetectionEventAttributes settings;

    public ScaleSetter(final InterferenceDetectionEventAttributes settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        // The scale is 2^-31, so 1073741824 (2^30) gives 0.5, Integer.MIN_VALUE gives -1.0, and
        // Integer.MAX_VALUE gives just under 1.0.
        this.settings.clockError = (int) o * SweepController.fixedPointScale;
        return Unit.INSTANCE;
    }
}
