/*
 * StateStore for RequirementProfileListViewState that starts from an empty list with the Submit
 * screen state; it adds no members of its own.
 */
package app.initialstate;

import app.store2.StateStore;
import kotlin.collections.CollectionsKt;
import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class WifiStateStore extends StateStore<RequirementProfileListViewState> {
    public WifiStateStore() {
        super(new RequirementProfileListViewState(CollectionsKt.emptyList(), RequirementProfileScreenState.Submit.INSTANCE));
    }
}
