package app.store;

import app.store2.StateStore;

import search.SearchEvent;

/**
 * Holds the network search's SearchEvent state. It starts Finished, so the sheet opens only when
 * an intent turns it Idle.
 */
public final class AppStateStore extends StateStore<SearchEvent> {
    public AppStateStore() {
        super(SearchEvent.Finished.INSTANCE);
    }
}
