package app.connectivity.intent;

import com.sellenia.analyzer.connectivity.ConnectivityClickEvent;

import dsl.IntentDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mvi.StoreIntent;

import selection.AccessPointSelection;

import store.ModelStore;

import viewstate.ConnectivityState;

/**
 * Side effect that forwards a network click to the access point store as a selection intent.
 */
public final class SelectAccessPointEffect extends Lambda implements Function1 {
    public final ConnectivityEventDispatcher handler;
    public final ConnectivityClickEvent.NetworkClick event;


    public SelectAccessPointEffect(ConnectivityEventDispatcher connectivityHandler, ConnectivityClickEvent.NetworkClick networkClick) {
        this.handler = connectivityHandler;
        this.event = networkClick;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ConnectivityState) obj, "$this$sideEffect");
        ModelStore store = this.handler.accessPointStore;
        ConnectivityClickEvent.NetworkClick networkClick = this.event;
        String radioId = networkClick.radioId;
        boolean isAssociatedNetwork = networkClick.isAssociatedNetwork;
        // A null radio id throws here before anything is queued.
        Intrinsics.checkNotNullParameter(radioId, "id");
        StoreIntent intent = IntentDsl.intent(new AccessPointSelection(radioId, 1, isAssociatedNetwork));
        // Pushes onto the access point store, not the connectivity store running this effect; the
        // state argument is only null-checked.
        store.intents.onNext(intent);
        return Unit.INSTANCE;
    }
}
