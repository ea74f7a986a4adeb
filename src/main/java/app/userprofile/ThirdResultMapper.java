/*
 * RxJava mapping function that turns each Unit emission into the Refresh profile view event,
 * shared through one static instance.
 */
package app.userprofile;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdResultMapper<T, R> implements Function {
   public static final ThirdResultMapper INSTANCE = new ThirdResultMapper();

   @Override
   public final Object apply(Object it) {
      // The input is only null-checked, so every non-null Unit maps to the same singleton.
      Intrinsics.checkNotNullParameter((Unit) it, "it");
      return UserProfileViewEvent.Refresh.INSTANCE;
   }
}
