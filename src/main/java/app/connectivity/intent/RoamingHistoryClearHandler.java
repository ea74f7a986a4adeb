package app.connectivity.intent;

import com.sellenia.analyzer.connectivity.ConnectivityAction;

import dsl.IntentDsl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import mvi.StoreIntent;

import store.ModelStore;

import viewmodel.RoamingHistoryDetailModelStore;

public final class RoamingHistoryClearHandler {
    public final RoamingHistoryDetailModelStore roamingHistoryStore;

    public RoamingHistoryClearHandler(RoamingHistoryDetailModelStore roamingHistoryDetailModelStore) {
        Intrinsics.checkNotNullParameter(roamingHistoryDetailModelStore, "roamingHistoryDetailModelStore");
        this.roamingHistoryStore = roamingHistoryDetailModelStore;
    }

    /**
     * Only Idle is handled, clearing the roaming history selection. Every other action throws
     * NoWhenBranchMatchedException and nothing is pushed to the store.
     */
    public final void handle(ConnectivityAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ModelStore store = this.roamingHistoryStore;
        if (Intrinsics.areEqual(event, ConnectivityAction.Idle.INSTANCE)) {
            StoreIntent intent = IntentDsl.intent(ResetIntentMapper.INSTANCE);
            store.intents.onNext(intent);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
