/*
 * Chained intent block that ignores its receiver and always returns
 * SidekickAction.CancelAction.instance; EmitResultIntent posts this shared INSTANCE after a link
 * click.
 */
package app.device.intent;

import app.sidekick.SidekickAction;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowChainedIdleIntent extends Lambda implements Function1 {

    public static final ShowChainedIdleIntent INSTANCE = new ShowChainedIdleIntent();

    public ShowChainedIdleIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((SidekickAction) obj, "$this$chainedIntent");
        return SidekickAction.CancelAction.instance;
    }
}
