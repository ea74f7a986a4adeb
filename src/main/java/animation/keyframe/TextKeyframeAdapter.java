package animation.keyframe;

import app.state.TextState;
import app.store2.StateStore;

public final class TextKeyframeAdapter extends StateStore<TextState> {
    /**
     * The store starts in TextState.Initial until updated.
     */
    public TextKeyframeAdapter() {
        super(TextState.Initial.INSTANCE);
    }
}
