/*
 * Maps each Unit signal in a stream to the shared HelpClick action, using one stateless instance
 * for all subscribers.
 */
package app.devicestatus;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import we.Intrinsics;

public final class ReadyStateMapper<T, R> implements Function {
  public static final ReadyStateMapper INSTANCE = new ReadyStateMapper();

  @Override public final Object apply(Object obj) {
    Intrinsics.checkNotNullParameter((Unit) obj, "it");
    return Action2.HelpClick.INSTANCE;
  }
}
