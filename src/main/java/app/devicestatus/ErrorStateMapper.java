/*
 * Maps each Unit signal in a stream to the shared RefreshClick action. A single stateless instance
 * serves all subscribers.
 */
package app.devicestatus;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import we.Intrinsics;

public final class ErrorStateMapper<T, R> implements Function {
  public static final ErrorStateMapper INSTANCE = new ErrorStateMapper();

  @Override public final Object apply(Object obj) {
    Intrinsics.checkNotNullParameter((Unit) obj, "it");
    return Action2.RefreshClick.INSTANCE;
  }
}
