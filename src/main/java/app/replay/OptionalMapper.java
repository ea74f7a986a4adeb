/*
 * Wraps a PulsePeriodGetter as a java.util.function.Function whose apply returns the getter's
 * Optional for the given argument.
 */
package app.replay;

import java.util.Optional;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalMapper implements Function {
  public OptionalMapper(PulsePeriodGetter function) {
    this.mapper = function;
  }

  public final Function1 mapper;

  @Override
  public final Object apply(Object p0) {
    Function1 function = this.mapper;
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    // The cast to Optional holds because the wrapped getter's invoke returns an Optional.
    return (Optional) function.invoke(p0);
  }
}
