/*
 * Resets the roaming-history store when a connectivity action arrives. The Idle action becomes a
 * block intent around ResetIntentMapper, which is pushed onto that store's intent stream.
 */
package app.connectivity.intent;

import com.sellenia.analyzer.connectivity.ConnectivityAction;

import app.util.Utils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.transform.Transform;

import app.store2.StateStore;

import animation.keyframe.TextKeyframeAdapter;

public final class RoamingHistoryClearHandler {
    public final TextKeyframeAdapter roamingHistoryStore;

    public RoamingHistoryClearHandler(TextKeyframeAdapter roamingHistoryDetailModelStore) {
        Intrinsics.checkNotNullParameter(roamingHistoryDetailModelStore, "roamingHistoryDetailModelStore");
        this.roamingHistoryStore = roamingHistoryDetailModelStore;
    }

    public final void handle(ConnectivityAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        StateStore store = this.roamingHistoryStore;
        // Idle is matched by equality with its singleton. The method returns straight after the
        // push, so it never reaches the throw.
        if (Intrinsics.areEqual(event, ConnectivityAction.Idle.INSTANCE)) {
            Transform intent = Utils.newBlockWrapper(ResetIntentMapper.INSTANCE);
            store.intents.onNext(intent);
            return;
        }
        // Any action other than Idle throws NoWhenBranchMatchedException and leaves the store
        // untouched.
        throw new NoWhenBranchMatchedException();
    }
}
