package animation.keyframe;

import viewstate.ConnectivityState;
import app.store2.StateStore;

public final class StyleKeyframeAdapter extends StateStore<ConnectivityState> {
    /**
     * The store starts in ConnectivityState.Inactive until updated.
     */
    public StyleKeyframeAdapter() {
        super(ConnectivityState.Inactive.INSTANCE);
    }
}
