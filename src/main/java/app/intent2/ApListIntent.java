/*
 * Kotlin one-argument function that replaces any InterferenceState with InterferenceEmitting over
 * the captured list of InterferenceDetectionEvent. The previous state is only cast and
 * null-checked, never read.
 */
package app.intent2;

import app.domain.interference.InterferenceDetectionEvent;
import app.state4.InterferenceState;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApListIntent extends Lambda implements Function1 {
    public final ArrayList<InterferenceDetectionEvent> apList;

    public ApListIntent(ArrayList<InterferenceDetectionEvent> arrayList) {
        super(1);
        this.apList = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        InterferenceState intent = (InterferenceState) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$intent");
        return new InterferenceState.InterferenceEmitting(this.apList);
    }
}
