package app.intent2;

import app.state4.GroupedAccessPointsState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function that resets any GroupedAccessPointsState to Idle; DataModelDispatcher picks it
 * when the selected access point equals AccessPoint.EMPTY. A single INSTANCE suffices because the
 * function captures no values.
 */
public final class EmptyChannelIntent extends Lambda implements Function1 {
    public static final EmptyChannelIntent INSTANCE = new EmptyChannelIntent();

    public EmptyChannelIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        GroupedAccessPointsState intent = (GroupedAccessPointsState) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$intent");
        return GroupedAccessPointsState.Idle.INSTANCE;
    }
}
