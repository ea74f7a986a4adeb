/*
 * Intent function that ignores the current search state and always yields the Finished state,
 * shared through one static instance.
 */
package networksearch2;

import search.SearchEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenIntentMapper extends Lambda implements Function1 {
   public static final OpenIntentMapper INSTANCE = new OpenIntentMapper();

   public OpenIntentMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object state) {
      // The state is only null-checked and then discarded.
      Intrinsics.checkNotNullParameter((SearchEvent) state, "$this$intent");
      return SearchEvent.Finished.INSTANCE;
   }
}
