package app.token;

import w3.SecondaryState;
import app.store2.StateStore;

/**
 * Holds SecondaryState values; every new instance starts in the shared SecondaryState.Initial
 * instance.
 */
public final class SecondaryTypeToken extends StateStore<SecondaryState> {
    public SecondaryTypeToken() {
        super(SecondaryState.Initial.INSTANCE);
    }
}
