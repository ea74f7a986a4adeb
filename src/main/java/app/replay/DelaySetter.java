/*
 * A function object that takes an integer count of microseconds, turns it into a Duration and
 * stores it as the phase offset on the settings object given at construction.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DelaySetter extends Lambda implements Function1
{
    public final InterferenceDetectionEventAttributes settings;

    public DelaySetter(final InterferenceDetectionEventAttributes settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        // The multiply is done in long, so any int input fits.
        this.settings.phaseOffset = Duration.ofNanos((int) o * 1000L);
        return Unit.INSTANCE;
    }
}
