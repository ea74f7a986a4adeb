/*
 * RxJava mapping function that turns each Unit emission into the BackButtonClick profile view
 * event, shared through one static instance.
 */
package app.userprofile;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class FirstResultMapper<T, R> implements Function {
   public static final FirstResultMapper INSTANCE = new FirstResultMapper();

   @Override
   public final Object apply(Object it) {
      // The Unit value carries no data. It is only checked for null before the constant event is
      // returned.
      Intrinsics.checkNotNullParameter((Unit) it, "it");
      return UserProfileViewEvent.BackButtonClick.INSTANCE;
   }
}
