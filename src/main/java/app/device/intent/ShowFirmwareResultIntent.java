/*
 * Intent block for the signal strength toggle: it publishes a config notification with the
 * toggle's isEnabled value through the processor's ConfigNotificationManager, then returns
 * CloseAction.
 */
package app.device.intent;

import app.devicestatus.Action2;
import app.sidekick.SidekickAction;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFirmwareResultIntent extends Lambda implements Function1 {

    public final DeviceEventProcessor store;
    public final Action2.SignalStrengthToggle firmwareResult;

    public ShowFirmwareResultIntent(DeviceEventProcessor deviceEventProcessor, Action2.SignalStrengthToggle signalStrengthToggle) {
        super(1);
        this.store = deviceEventProcessor;
        this.firmwareResult = signalStrengthToggle;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((SidekickAction) obj, "$this$intent");
        // The notification is published each time the block is invoked, before CloseAction is
        // returned.
        this.store.dataConfigNotificationIntentFactory.publishConfigNotification(this.firmwareResult.isEnabled);
        return SidekickAction.CloseAction.instance;
    }
}
