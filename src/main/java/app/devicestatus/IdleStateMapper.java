/*
 * Maps each Unit signal in a stream to the shared BackClick action; a single stateless instance
 * serves every subscriber.
 */
package app.devicestatus;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import we.Intrinsics;

public final class IdleStateMapper<T, R> implements Function {
  public static final IdleStateMapper INSTANCE = new IdleStateMapper();

  @Override public final Object apply(Object obj) {
    Intrinsics.checkNotNullParameter((Unit) obj, "it");
    return Action2.BackClick.INSTANCE;
  }
}
