/*
 * Lets a Kotlin one-argument function serve as a java.util.function.Consumer: accept hands its
 * argument to the stored function and drops the returned value. Cases 0 through 6 and the default
 * branch all do the same three steps, so the kind value chosen at construction, whatever its
 * number, has no effect on what is forwarded.
 */
package app.replay;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingConsumerAlt implements Consumer {
  /**
   * kind is stored without any range check.
   */
  public ForwardingConsumerAlt(Function1 function, int kind) {
    this.kind = kind;
    this.action = function;
  }

  /**
   * Not checked here; a null function fails only when accept first runs.
   */
  public final Function1 action;
  public final int kind;

  @Override
  public final void accept(Object p0) {
    switch (this.kind) {
        case 0:
            {
                Function1 action = this.action;
                // Throws when action is null, before anything is forwarded.
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(p0);
                break;
            }
        case 1:
            {
                 Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(p0);
                break;
            }
        case 2:
            {
                 Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(p0);
                break;
            }
        case 3:
            {
                 Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(p0);
                break;
            }
        case 4:
            {
                 Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(p0);
                break;
            }
        case 5:
            {
                 Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(p0);
                break;
            }
        case 6:
            {
                 Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(p0);
                break;
            }
         default: {
            Function1 action = this.action;
            Intrinsics.checkNotNullParameter(action, "$tmp0");
            action.invoke(p0);
         }
    }
  }
}
