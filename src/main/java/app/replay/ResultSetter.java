/*
 * A function object that stores the given ModulationType as the modulation type on the settings
 * object it was built with, then returns Unit to its caller.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import signal.types.ModulationType;

public final class ResultSetter extends Lambda implements Function1
{
    public final InterferenceDetectionEventAttributes settings;

    public ResultSetter(final InterferenceDetectionEventAttributes settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        // A value of any other type throws ClassCastException here; null never reaches this line
        // because of the check above.
        this.settings.modulationType = (ModulationType) o;
        return Unit.INSTANCE;
    }
}
