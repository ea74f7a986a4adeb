/*
 * Intent block that returns a ShowConnectionGuide built from the stored status.
 */
package app.device.intent;

import app.sidekick.SidekickAction;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowStatusIntent extends Lambda implements Function1 {

    /**
     * handleEvent passes 1 for RefreshClick and 2 for HelpClick.
     */
    public final int status;

    public ShowStatusIntent(int status) {
        super(1);
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((SidekickAction) obj, "$this$intent");
        return new SidekickAction.ShowConnectionGuide(this.status);
    }
}
