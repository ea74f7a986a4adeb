package app.initialstate;

import app.store2.StateStore;
import me.w;
import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

/**
 * Starts from a RequirementProfileListViewState with the Submit screen state.
 */
public final class WifiStateStore extends StateStore<RequirementProfileListViewState> {
    public WifiStateStore() {
        super(new RequirementProfileListViewState(w.b, RequirementProfileScreenState.Submit.INSTANCE));
    }
}
