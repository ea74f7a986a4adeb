/*
 * Intent function that ignores the current search state and always yields the Idle state, shared
 * through one static instance.
 */
package networksearch2;

import search.SearchEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissIntentMapper extends Lambda implements Function1 {
   public static final DismissIntentMapper INSTANCE = new DismissIntentMapper();

   public DismissIntentMapper() {
      // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
      super(1);
   }

   @Override
   public final Object invoke(Object state) {
      Intrinsics.checkNotNullParameter((SearchEvent) state, "$this$intent");
      return SearchEvent.Idle.INSTANCE;
   }
}
