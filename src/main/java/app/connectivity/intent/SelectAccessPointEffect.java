/*
 * A side-effect function that ConnectivityEventDispatcher builds for a network click. When it
 * runs, it ignores the ConnectivityState it receives and reads the radio id and the
 * associated-network flag from the click. It then pushes a block intent wrapping a
 * DetailIntentFactory onto the access-point store, so the connectivity flow drives that other
 * store.
 */
package app.connectivity.intent;

import com.sellenia.analyzer.connectivity.ConnectivityClickEvent;

import app.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.transform.Transform;

import app.accesspoint.nav.DetailIntentFactory;

import app.store2.StateStore;

import viewstate.ConnectivityState;

public final class SelectAccessPointEffect extends Lambda implements Function1 {
    public final ConnectivityEventDispatcher handler;
    public final ConnectivityClickEvent.NetworkClick event;


    public SelectAccessPointEffect(ConnectivityEventDispatcher connectivityHandler, ConnectivityClickEvent.NetworkClick networkClick) {
        super(1);
        this.handler = connectivityHandler;
        this.event = networkClick;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ConnectivityState) obj, "$this$sideEffect");
        StateStore store = this.handler.accessPointStore;
        ConnectivityClickEvent.NetworkClick networkClick = this.event;
        String radioId = networkClick.radioId;
        boolean isAssociatedNetwork = networkClick.isAssociatedNetwork;
        // A null radio id throws here, so no intent reaches the access-point store.
        Intrinsics.checkNotNullParameter(radioId, "id");
        Transform intent = Utils.newBlockWrapper(new DetailIntentFactory(radioId, 1, isAssociatedNetwork));
        store.intents.onNext(intent);
        // Returns Unit; the push onto the access-point store is the whole effect.
        return Unit.INSTANCE;
    }
}
