/*
 * A function object that stores sixteen times the given integer as the pps value on the settings
 * object it was built with.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeightSetter extends Lambda implements Function1
{
    public final InterferenceDetectionEventAttributes settings;

    public HeightSetter(final InterferenceDetectionEventAttributes settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        // For example, 5 sets pps to 80; the product is int arithmetic, so inputs above
        // 134,217,727 wrap around.
        this.settings.pps = (int) o * 16;
        return Unit.INSTANCE;
    }
}
