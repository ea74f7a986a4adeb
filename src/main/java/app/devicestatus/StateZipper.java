/*
 * RxJava combiner that pairs each SidekickState with a FirmwareState into a Kotlin Pair.
 * StatusUpdateHandler unpacks that pair, first the connection state and then the firmware state.
 */
package app.devicestatus;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;
import app.state4.FirmwareState;
import app.state4.SidekickState;
import we.Intrinsics;

public final class StateZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
  @Override
  @SuppressWarnings("unchecked")
  public final R apply(T1 t1, T2 t2) {
    Intrinsics.checkNotNull(t1, "t1");
    Intrinsics.checkNotNull(t2, "t2");
    return (R) new Pair((SidekickState) t1, (FirmwareState) t2);
  }
}
