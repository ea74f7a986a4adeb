/*
 * Store of SignalOffsetState, constructed with the SignalOffsetNone singleton as its initial
 * state.
 */
package settings.defaults;

import app.state4.SignalOffsetState;
import app.store2.StateStore;

public final class ChannelWidthDefault extends StateStore<SignalOffsetState> {
    public ChannelWidthDefault() {
        super(SignalOffsetState.SignalOffsetNone.INSTANCE);
    }
}
