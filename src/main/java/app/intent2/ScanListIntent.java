package app.intent2;

import app.model.RoamingHistory;
import app.state4.RoamingState;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function that maps any RoamingState to Emitting with the captured RoamingHistory list.
 * DataModelDispatcher builds it for type 3 only after checking the list is non-empty, and leaves
 * empty lists to EmptyStateIntent.
 */
public final class ScanListIntent extends Lambda implements Function1 {
    public final ArrayList<RoamingHistory> scanList;

    public ScanListIntent(ArrayList<RoamingHistory> arrayList) {
        super(1);
        this.scanList = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        RoamingState intent = (RoamingState) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$intent");
        return new RoamingState.Emitting(this.scanList);
    }
}
