/*
 * A StateStore over Marker whose superclass constructor receives Marker.StartMarker.INSTANCE.
 */
package viewstate;

import marker.Marker;

import app.store2.StateStore;

public final class InitialStateHolder extends StateStore<Marker> {
    public InitialStateHolder() {
        super(Marker.StartMarker.INSTANCE);
    }
}
