/*
 * Intent function for a scanned-network click that runs side effects and returns a
 * SelectedNetworkChanged state for the clicked network, ignoring the previous state.
 */
package networksearch2;

import networksearch.NetworkSearchEvent;

import search.SearchEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sellenia.ess.model.FrequencyBand;

public final class EventHandlerMapper extends Lambda implements Function1 {
   public final NetworkSearchEvent.ScannedNetworkClick event;
   public final NetworkSearchEventHandler handler;

   /**
    * The handler is kept so its network provider and interference tracker can be reached later,
    * when invoke runs.
    */
   public EventHandlerMapper(NetworkSearchEventHandler handler, NetworkSearchEvent.ScannedNetworkClick event) {
      super(1);
      this.handler = handler;
      this.event = event;
   }

   @Override
   public final Object invoke(Object state) {
      Intrinsics.checkNotNullParameter((SearchEvent) state, "$this$intent");
      // The side effects happen only when invoke is called, not at construction. The network is
      // published before the band is reset.
      this.handler.networkProvider.networkSubject.onNext(this.event.network);
      this.handler.interferenceEventDataManager.updateBand(FrequencyBand.UNKNOWN);
      return new SearchEvent.SelectedNetworkChanged(this.event.network);
   }
}
