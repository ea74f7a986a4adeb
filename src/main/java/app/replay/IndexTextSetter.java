/*
 * A function object that writes the decimal text of the given integer into the network address
 * field of the settings object it was built with.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexTextSetter extends Lambda implements Function1
{
    public final InterferenceDetectionEventAttributes settings;

    public IndexTextSetter(final InterferenceDetectionEventAttributes settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        // The argument must be a boxed Integer, or the cast throws; for example, 42 becomes "42"
        // and -7 becomes "-7".
        this.settings.networkAddress = String.valueOf((int) o);
        return Unit.INSTANCE;
    }
}
