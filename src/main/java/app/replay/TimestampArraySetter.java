/*
 * Wraps each long of an incoming array in a FrequencyHopperAttribute and stores the results, in
 * input order, as the listener's freqHopperAr.
 */
package app.replay;

import java.util.ArrayList;

import app.domain.interference.FrequencyHopperAttribute;
import app.domain.interference.InterferenceDetectionEventAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimestampArraySetter extends Lambda implements Function1 {
    public final InterferenceDetectionEventAttributes this$0;

    public TimestampArraySetter(InterferenceDetectionEventAttributes listener) {
        super(1);
        this.this$0 = listener;
    }

    @Override
    public final Object invoke(Object p1) {
        // The bridge casts to long[], so other argument types throw ClassCastException; it returns
        // Unit.
        this.invoke((long[]) ((long[]) p1));
        return Unit.INSTANCE;
    }

    public final void invoke( long[] it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty array is skipped, leaving any earlier freqHopperAr in place instead of
        // replacing it with an empty one.
        if(it.length > 0){
            ArrayList<FrequencyHopperAttribute> list = new ArrayList();
            long[] arrayOfLong = it;
            int index = 0;
            int length = arrayOfLong.length;
            while (index < length) {
                FrequencyHopperAttribute value = new FrequencyHopperAttribute(arrayOfLong[index]);
                list.add(value);
                index++;
            }
             this.this$0.freqHopperAr = (FrequencyHopperAttribute[]) list.toArray(new FrequencyHopperAttribute[0]);
        }
    }
}
