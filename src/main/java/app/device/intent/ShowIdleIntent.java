/*
 * Intent block that handleEvent wraps for a close click; it ignores its receiver and always
 * returns SidekickAction.CancelAction.instance, the same result as ShowChainedIdleIntent.
 */
package app.device.intent;

import app.sidekick.SidekickAction;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowIdleIntent extends Lambda implements Function1 {

    public static final ShowIdleIntent INSTANCE = new ShowIdleIntent();

    public ShowIdleIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((SidekickAction) obj, "$this$intent");
        return SidekickAction.CancelAction.instance;
    }
}
