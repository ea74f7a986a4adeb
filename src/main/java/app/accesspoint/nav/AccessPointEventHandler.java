/*
 * Turns access-point clicks into intents on the list store. handleEvent maps each event to a
 * wrapped block and pushes it onto that store's intents stream. The detail store is only held
 * here, and the handler itself is passed to ProfilesAdapter.
 */
package app.accesspoint.nav;

import app.store2.StateStore;
import app.token.PrimaryTypeToken;
import app.token.SecondaryTypeToken;
import app.util.Utils;
import com.sellenia.analyzer.ap.AccessPointClick;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AccessPointEventHandler {
    public final PrimaryTypeToken detailModelStore;
    public final SecondaryTypeToken listModelStore;

    public AccessPointEventHandler(SecondaryTypeToken accessPointListModelStore, PrimaryTypeToken accessPointDetailModelStore) {
        Intrinsics.checkNotNullParameter(accessPointListModelStore, "accessPointListModelStore");
        Intrinsics.checkNotNullParameter(accessPointDetailModelStore, "accessPointDetailModelStore");
        this.listModelStore = accessPointListModelStore;
        this.detailModelStore = accessPointDetailModelStore;
    }

    public final void handleEvent(AccessPointClick event) {
        StateStore store;
        Object newBlockWrapper;
        Intrinsics.checkNotNullParameter(event, "event");
        // Both branches push to the list store and never to the detail store.
        store = this.listModelStore;
        // NoneClick is matched by equality with its singleton. It wraps NavigateUpFactory, which
        // sets the list state to Collapsed.
        if (Intrinsics.areEqual(event, AccessPointClick.NoneClick.INSTANCE)) {
            newBlockWrapper = Utils.newBlockWrapper(NavigateUpFactory.INSTANCE);
        } else if (event instanceof AccessPointClick.NetworkClick) {
            // A NetworkClick goes, together with this handler, into a ProfilesAdapter that
            // Utils.newLazyFlow wraps.
            newBlockWrapper = Utils.newLazyFlow(new ProfilesAdapter(this, (AccessPointClick.NetworkClick) event));
        } else {
            // Any other AccessPointClick subtype throws here before anything is pushed, so a new
            // subtype needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
        store.intents.onNext(newBlockWrapper);
    }
}
