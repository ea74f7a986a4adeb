/*
 * Store of ChannelState, constructed with the ChannelIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.ChannelState;
import app.store2.StateStore;

public final class BandDefault extends StateStore<ChannelState> {
    public BandDefault() {
        super(ChannelState.ChannelIdle.INSTANCE);
    }
}
