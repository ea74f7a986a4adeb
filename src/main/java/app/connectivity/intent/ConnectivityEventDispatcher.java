package app.connectivity.intent;

import accesspoint.AccessPointDetailModelStore;

import com.sellenia.analyzer.connectivity.ConnectivityClickEvent;

import dsl.IntentDsl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import store.ModelStore;

import viewmodel.ConnectivityViewModelStore;
import viewmodel.RoamingHistoryDetailModelStore;

/**
 * Routes click events: back stops the connectivity state, while network and history clicks become
 * side effects writing to the other two stores.
 */
public final class ConnectivityEventDispatcher {
    public final ConnectivityViewModelStore connectivityStore;
    public final AccessPointDetailModelStore accessPointStore;
    public final RoamingHistoryDetailModelStore roamingHistoryStore;

    public ConnectivityEventDispatcher(ConnectivityViewModelStore connectivityViewModelStore, AccessPointDetailModelStore accessPointDetailModelStore, RoamingHistoryDetailModelStore roamingHistoryDetailModelStore) {
        Intrinsics.checkNotNullParameter(connectivityViewModelStore, "connectivityViewModelStore");
        Intrinsics.checkNotNullParameter(accessPointDetailModelStore, "accessPointDetailModelStore");
        Intrinsics.checkNotNullParameter(roamingHistoryDetailModelStore, "roamingHistoryDetailModelStore");
        this.connectivityStore = connectivityViewModelStore;
        this.accessPointStore = accessPointDetailModelStore;
        this.roamingHistoryStore = roamingHistoryDetailModelStore;
    }

    /**
     * Pushes exactly one intent per event, always onto the connectivity store; any other event
     * subtype throws NoWhenBranchMatchedException and pushes nothing.
     */
    public final void handle(ConnectivityClickEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ModelStore store = this.connectivityStore;
        Object intent;
        // Back click is a single instance, so it is matched by equality rather than by type.
        if (Intrinsics.areEqual(event, ConnectivityClickEvent.BackButtonClick.INSTANCE)) {
            intent = IntentDsl.intent(StopIntentMapper.INSTANCE);
        } else if (event instanceof ConnectivityClickEvent.NetworkClick) {
            intent = IntentDsl.sideEffect(new SelectAccessPointEffect(this, (ConnectivityClickEvent.NetworkClick) event));
        } else {
            if (!(event instanceof ConnectivityClickEvent.HistoryClick)) {
                throw new NoWhenBranchMatchedException();
            }
            intent = IntentDsl.sideEffect(new RoamingHistoryEffect(this, (ConnectivityClickEvent.HistoryClick) event));
        }
        store.intents.onNext(intent);
    }
}
