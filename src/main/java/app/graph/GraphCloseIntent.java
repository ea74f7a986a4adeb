package app.graph;

import band.state.BandState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer of the spectrum graph store on leaving the screen: the state always becomes Inactive.
 */
public final class GraphCloseIntent extends Lambda implements Function1 {
    public static final GraphCloseIntent INSTANCE = new GraphCloseIntent();

    public GraphCloseIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$intent");
        return BandState.Inactive.INSTANCE;
    }
}
