/*
 * Intent block that ignores its receiver and always returns SidekickAction.DismissAction.instance,
 * shared through the INSTANCE singleton.
 */
package app.device.intent;

import app.sidekick.SidekickAction;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDefaultIntent extends Lambda implements Function1 {

    /**
     * Holds no state, so one instance serves all callers.
     */
    public static final ShowDefaultIntent INSTANCE = new ShowDefaultIntent();

    public ShowDefaultIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((SidekickAction) obj, "$this$intent");
        return SidekickAction.DismissAction.instance;
    }
}
