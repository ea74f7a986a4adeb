package networksearch2;

import app.spectrum.NetworkStateReplay;
import app.store.AppStateStore;

import firmware.update.InterferenceTracker;

import intents.Intents;

import networksearch.NetworkSearchEvent;

import app.transform.FunctionTransform;

import app.store2.StateStore;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each network search UI event into an intent function and pushes it onto the search store's
 * intents subject. Back presses map to a function yielding Finished. Typed keys map to one
 * yielding Searching with the key. Scanned-network clicks map to a function that also publishes
 * the network and resets the interference band through this handler's fields. The collaborators
 * arrive through the constructor, and the handler holds no other state.
 */
public final class NetworkSearchEventHandler {
   public AppStateStore networkSearchModelStore;
   public final InterferenceTracker interferenceEventDataManager;
   public NetworkStateReplay networkProvider;

   public NetworkSearchEventHandler(AppStateStore networkSearchModelStore, NetworkStateReplay networkProvider, InterferenceTracker interferenceEventDataManager) {
      Intrinsics.checkNotNullParameter(networkSearchModelStore, "networkSearchModelStore");
      Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
      Intrinsics.checkNotNullParameter(interferenceEventDataManager, "interferenceEventDataManager");
      this.networkSearchModelStore = networkSearchModelStore;
      this.networkProvider = networkProvider;
      this.interferenceEventDataManager = interferenceEventDataManager;
   }

   /**
    * Emits exactly one intent per call. An event of any other subtype throws
    * NoWhenBranchMatchedException and emits nothing.
    */
   public final void handleEvent(NetworkSearchEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      StateStore store = this.networkSearchModelStore;
      FunctionTransform intent;
      // Back is matched by equality with its singleton, while the other two cases are matched by
      // type.
      if (Intrinsics.areEqual((Object) event, (Object) NetworkSearchEvent.BackButtonClick.INSTANCE)) {
         intent = Intents.create(OpenIntentMapper.INSTANCE);
      } else if (event instanceof NetworkSearchEvent.SearchKeyEntered) {
         intent = Intents.create(new WrapEventMapper((NetworkSearchEvent.SearchKeyEntered) event));
      } else {
         if (!(event instanceof NetworkSearchEvent.ScannedNetworkClick)) {
            throw new NoWhenBranchMatchedException();
         }

         // The handler itself is passed so the intent can use networkProvider and
         // interferenceEventDataManager when it is applied.
         intent = Intents.create(new EventHandlerMapper(this, (NetworkSearchEvent.ScannedNetworkClick) event));
      }

      // The intent is only queued here, and its function runs whenever the store consumes it.
      store.intents.onNext(intent);
   }
}
