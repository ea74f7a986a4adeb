/*
 * Intent function built per typed search key, which ignores the current state and yields a
 * Searching state carrying that key.
 */
package networksearch2;

import networksearch.NetworkSearchEvent;

import search.SearchEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrapEventMapper extends Lambda implements Function1 {
   public final NetworkSearchEvent.SearchKeyEntered event;

   public WrapEventMapper(NetworkSearchEvent.SearchKeyEntered event) {
      super(1);
      this.event = event;
   }

   @Override
   public final Object invoke(Object state) {
      Intrinsics.checkNotNullParameter((SearchEvent) state, "$this$intent");
      // The key is read from the event captured at construction, so each typed key needs its own
      // instance.
      return new SearchEvent.Searching(this.event.key);
   }
}
