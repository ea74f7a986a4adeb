/*
 * Turns each Boolean switch emission into a SignalStrengthToggle action that carries the same
 * value.
 */
package app.devicestatus;

import io.reactivex.rxjava3.functions.Function;

public final class OffsetToggleMapper<T, R> implements Function {
  public static final OffsetToggleMapper INSTANCE = new OffsetToggleMapper();

  @Override
  public final Object apply(Object obj) {
    return new Action2.SignalStrengthToggle(((Boolean) obj).booleanValue());
  }
}
