package animation.keyframe;

import viewstate.RoamingHistoryState;
import app.store2.StateStore;

public final class TextKeyframeAdapter extends StateStore<RoamingHistoryState> {
    /**
     * The store starts in RoamingHistoryState.Cleared until updated.
     */
    public TextKeyframeAdapter() {
        super(RoamingHistoryState.Cleared.INSTANCE);
    }
}
