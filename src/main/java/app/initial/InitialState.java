/*
 * State store that starts from the finished license-check state.
 */
package app.initial;

import app.store2.StateStore;

import license.state.LicenseCheck;

public final class InitialState extends StateStore<LicenseCheck> {
    public InitialState() {
        super(LicenseCheck.Done.INSTANCE);
    }
}
