/*
 * Store of UserProfileState, constructed with the UserProfileIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.UserProfileState;
import app.store2.StateStore;

public final class ChannelDefault extends StateStore<UserProfileState> {
    public ChannelDefault() {
        super(UserProfileState.UserProfileIdle.INSTANCE);
    }
}
