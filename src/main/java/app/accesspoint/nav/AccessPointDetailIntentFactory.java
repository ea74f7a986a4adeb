/*
 * Maps each event to one block wrapper and pushes it on the intents subject of either the access
 * point detail store or the channel detail store.
 */
package app.accesspoint.nav;

import app.accesspoint.state.AccessPointDetailState;
import app.channel.detail.ChannelSelectIntent;
import app.store2.StateStore;
import app.token.PrimaryTypeToken;
import app.util.Utils;
import com.sellenia.analyzer.ap.AccessPointEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import textdefaults.DefaultTextStore;

/**
 * Turns access point detail events into intents: back (NoneEvent) steps down one page of an open
 * detail or closes it, OtherEvent resets it, and a channel click opens that channel's detail.
 */
public final class AccessPointDetailIntentFactory {
    public final PrimaryTypeToken accessPointDetailModelStore;
    public final DefaultTextStore channelDetailModelStore;

    public AccessPointDetailIntentFactory(PrimaryTypeToken accessPointDetailModelStore, DefaultTextStore channelDetailModelStore) {
        Intrinsics.checkNotNullParameter(accessPointDetailModelStore, "accessPointDetailModelStore");
        Intrinsics.checkNotNullParameter(channelDetailModelStore, "channelDetailModelStore");
        this.accessPointDetailModelStore = accessPointDetailModelStore;
        this.channelDetailModelStore = channelDetailModelStore;
    }

    /** Pushes exactly one intent per event. */
    public final void handleEvent(AccessPointEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The detail store is the default target; only a channel click switches it.
        StateStore store = this.accessPointDetailModelStore;
        Object intent;
        if (Intrinsics.areEqual(event, AccessPointEvent.NoneEvent.INSTANCE)) {
            // The state is read as it is when the event arrives, so the back step follows the page
            // shown at that moment.
            Object state = this.accessPointDetailModelStore.state;
            // Open on page 3 gives a copy factory that steps back a page, Open on page 1 is
            // dismissed, and a detail that is not Open (Loading or Closed) gets
            // ClearSelectionFactory.
            if (state instanceof AccessPointDetailState.Open && ((AccessPointDetailState.Open) state).pageIndex > 1) {
                intent = Utils.newBlockWrapper(new AccessPointCopyFactory((AccessPointDetailState.Open) state));
            } else if (state instanceof AccessPointDetailState.Open) {
                intent = Utils.newBlockWrapper(DismissIntentFactory.INSTANCE);
            } else {
                intent = Utils.newBlockWrapper(ClearSelectionFactory.INSTANCE);
            }
        } else if (Intrinsics.areEqual(event, AccessPointEvent.OtherEvent.INSTANCE)) {
            intent = Utils.newBlockWrapper(ResetIntentFactory.INSTANCE);
        } else if (event instanceof AccessPointEvent.ChannelClick) {
            store = this.channelDetailModelStore;
            // The 1 is passed to ChannelSelectIntent together with the clicked channel.
            intent = Utils.newBlockWrapper(new ChannelSelectIntent(1, ((AccessPointEvent.ChannelClick) event).channel));
        } else {
            // An event of any other subclass throws rather than being dropped.
            throw new NoWhenBranchMatchedException();
        }
        // The single push point, so each event yields exactly one intent on one store.
        store.intents.onNext(intent);
    }
}
