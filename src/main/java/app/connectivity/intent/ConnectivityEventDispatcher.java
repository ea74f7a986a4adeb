/*
 * Turns connectivity click events into intents and pushes each one onto the connectivity store's
 * intent stream. A back click becomes a plain block intent that sets the state to Stopped. A
 * network click or a history click becomes a lazy side-effect flow. When that flow's function
 * runs, it sends a second intent to the access-point store or the roaming-history store. The three
 * stores are fixed at construction, and the effect classes read them through this object's public
 * fields.
 */
package app.connectivity.intent;

import app.token.PrimaryTypeToken;

import com.sellenia.analyzer.connectivity.ConnectivityClickEvent;

import app.util.Utils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.store2.StateStore;

import animation.keyframe.StyleKeyframeAdapter;
import animation.keyframe.TextKeyframeAdapter;

public final class ConnectivityEventDispatcher {
    public final StyleKeyframeAdapter connectivityStore;
    public final PrimaryTypeToken accessPointStore;
    public final TextKeyframeAdapter roamingHistoryStore;

    public ConnectivityEventDispatcher(StyleKeyframeAdapter connectivityViewModelStore, PrimaryTypeToken accessPointDetailModelStore, TextKeyframeAdapter roamingHistoryDetailModelStore) {
        Intrinsics.checkNotNullParameter(connectivityViewModelStore, "connectivityViewModelStore");
        Intrinsics.checkNotNullParameter(accessPointDetailModelStore, "accessPointDetailModelStore");
        Intrinsics.checkNotNullParameter(roamingHistoryDetailModelStore, "roamingHistoryDetailModelStore");
        this.connectivityStore = connectivityViewModelStore;
        this.accessPointStore = accessPointDetailModelStore;
        this.roamingHistoryStore = roamingHistoryDetailModelStore;
    }

    public final void handle(ConnectivityClickEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        StateStore store = this.connectivityStore;
        Object intent;
        // Back is matched by equality with its singleton, so any event equal to
        // BackButtonClick.INSTANCE takes this branch.
        if (Intrinsics.areEqual(event, ConnectivityClickEvent.BackButtonClick.INSTANCE)) {
            intent = Utils.newBlockWrapper(StopIntentMapper.INSTANCE);
        } else if (event instanceof ConnectivityClickEvent.NetworkClick) {
            intent = Utils.newLazyFlow(new SelectAccessPointEffect(this, (ConnectivityClickEvent.NetworkClick) event));
        } else {
            // Only the three known click kinds are handled; any other event type throws
            // NoWhenBranchMatchedException and pushes nothing.
            if (!(event instanceof ConnectivityClickEvent.HistoryClick)) {
                throw new NoWhenBranchMatchedException();
            }
            intent = Utils.newLazyFlow(new RoamingHistoryEffect(this, (ConnectivityClickEvent.HistoryClick) event));
        }
        // Every branch feeds the connectivity store, even when the effect's real work targets
        // another store.
        store.intents.onNext(intent);
    }
}
