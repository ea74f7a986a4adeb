package animation.keyframe;

import app.state.StyleState;
import app.store2.StateStore;

public final class StyleKeyframeAdapter extends StateStore<StyleState> {
    /**
     * The store starts in StyleState.Initial until updated.
     */
    public StyleKeyframeAdapter() {
        super(StyleState.Initial.INSTANCE);
    }
}
