package app.token;

import w3.PrimaryState;
import app.store2.StateStore;

/**
 * Holds PrimaryState values; every new instance starts in the shared PrimaryState.Initial
 * instance.
 */
public final class PrimaryTypeToken extends StateStore<PrimaryState> {
    public PrimaryTypeToken() {
        super(PrimaryState.Initial.INSTANCE);
    }
}
