/*
 * A StateStore of SidekickAction values, constructed with the RetryAction instance passed to the
 * StateStore constructor.
 */
package ui.adapter;

import app.sidekick.SidekickAction;
import app.store2.StateStore;

public final class ItemListAdapter extends StateStore<SidekickAction> {
    public ItemListAdapter() {
        super(SidekickAction.RetryAction.instance);
    }
}
