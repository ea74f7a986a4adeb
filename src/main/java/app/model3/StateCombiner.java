/*
 * Turns the three latest values of combineLatest into a Triple.
 */
package app.model3;

import io.reactivex.rxjava3.functions.Function3;

import kotlin.Triple;

import app.model.GroupedRadios;

import network.Network2;

public final class StateCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
  @Override
  @SuppressWarnings("unchecked")
  public final R apply(T1 t1, T2 t2, T3 t3) {
    GroupedRadios radios = (GroupedRadios) t3;
    Network2 replayState = (Network2) t2;
    Network2 connectionState = (Network2) t1;
    // The inputs (connection, replay, radios) become Triple(replay, radios, connection), and each
    // cast throws ClassCastException for other types.
    return (R) new Triple<>(replayState, radios, connectionState);
  }
}
