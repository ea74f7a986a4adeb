/*
 * Turns each Action2 UI event into one flow and posts it to the device status store's intents
 * stream. Intent blocks, which return a SidekickAction, are wrapped with Utils.newBlockWrapper.
 * Side-effect blocks, which return Unit, are wrapped with Utils.newLazyFlow. Blocks that need the
 * other stores or the firmware update manager get this processor as a constructor argument and
 * reach them through its fields when they run.
 */
package app.device.intent;

import app.devicestatus.Action2;
import app.intent2.ConfigNotificationManager;
import app.store2.StateStore;
import app.util.Utils;

import firmware.update.FirmwareUpdateManager;

import settings.defaults.ViewModeDefault;

import ui.adapter.ItemListAdapter;

import kotlin.NoWhenBranchMatchedException;

import we.Intrinsics;

public final class DeviceEventProcessor {

    /**
     * Typed as ItemListAdapter but assigned to a StateStore; handleEvent and EmitResultIntent post
     * flows to its intents stream.
     */
    public final ItemListAdapter deviceStatusModelStore;
    /**
     * ShowFirmwareResultIntent passes the toggle's isEnabled value to publishConfigNotification on
     * it.
     */
    public final ConfigNotificationManager dataConfigNotificationIntentFactory;
    /**
     * ShowDataConfigIntent reads its state and NotifyDataConfigSideEffect posts to its intents
     * stream.
     */
    public final ViewModeDefault firmwareUpdateModelStore;
    /**
     * Shared by the retry and update side effects, which both call downloadFirmware.
     */
    public final FirmwareUpdateManager firmwareUpdateManager;

    public DeviceEventProcessor(ItemListAdapter deviceStatusModelStore, ConfigNotificationManager dataConfigNotificationIntentFactory, ViewModeDefault firmwareUpdateModelStore, FirmwareUpdateManager firmwareUpdateManager) {
        Intrinsics.f(deviceStatusModelStore, "deviceStatusModelStore");
        Intrinsics.f(dataConfigNotificationIntentFactory, "dataConfigNotificationIntentFactory");
        Intrinsics.f(firmwareUpdateModelStore, "firmwareUpdateModelStore");
        Intrinsics.f(firmwareUpdateManager, "firmwareUpdateManager");
        this.deviceStatusModelStore = deviceStatusModelStore;
        this.dataConfigNotificationIntentFactory = dataConfigNotificationIntentFactory;
        this.firmwareUpdateModelStore = firmwareUpdateModelStore;
        this.firmwareUpdateManager = firmwareUpdateManager;
    }

    /**
     * Exactly one flow is posted per handled event; an unhandled event throws
     * NoWhenBranchMatchedException before anything is posted.
     */
    public final void handleEvent(Action2 event) {
        Intrinsics.f(event, "event");
        StateStore stateStore = this.deviceStatusModelStore;
        Object flow;
        // Singleton events are matched by passing INSTANCE to Intrinsics.a, and events that carry
        // data by instanceof, with the data handed to the block's constructor.
        if (Intrinsics.a(event, Action2.BackClick.INSTANCE)) {
            ShowDataConfigIntent block = new ShowDataConfigIntent(this);
            flow = Utils.newBlockWrapper(block);
        } else if (event instanceof Action2.SignalStrengthToggle) {
            ShowFirmwareResultIntent block2 = new ShowFirmwareResultIntent(this, (Action2.SignalStrengthToggle) event);
            flow = Utils.newBlockWrapper(block2);
        } else if (Intrinsics.a(event, Action2.ScanClick.INSTANCE)) {
            NotifyDataConfigSideEffect block3 = new NotifyDataConfigSideEffect(this);
            flow = Utils.newLazyFlow(block3);
        } else if (event instanceof Action2.RetryButtonClick) {
            DeleteFirmwareFileSideEffect block4 = new DeleteFirmwareFileSideEffect((Action2.RetryButtonClick) event, this);
            flow = Utils.newLazyFlow(block4);
        } else if (event instanceof Action2.UpdateButtonClick) {
            ReportFirmwareSideEffect block5 = new ReportFirmwareSideEffect(this, (Action2.UpdateButtonClick) event);
            flow = Utils.newLazyFlow(block5);
        } else if (event instanceof Action2.LinkClick) {
            EmitResultIntent block6 = new EmitResultIntent(this, (Action2.LinkClick) event);
            flow = Utils.newBlockWrapper(block6);
        } else if (Intrinsics.a(event, Action2.CloseClick.INSTANCE)) {
            ShowIdleIntent block7 = ShowIdleIntent.INSTANCE;
            flow = Utils.newBlockWrapper(block7);
        } else {
            ShowStatusIntent block8;
            // RefreshClick and HelpClick share ShowStatusIntent and differ only in the status, 1
            // and 2, that ends up in ShowConnectionGuide.
            if (Intrinsics.a(event, Action2.RefreshClick.INSTANCE)) {
                block8 = new ShowStatusIntent(1);
                flow = Utils.newBlockWrapper(block8);
            } else {
                if (!Intrinsics.a(event, Action2.HelpClick.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                block8 = new ShowStatusIntent(2);
                flow = Utils.newBlockWrapper(block8);
            }
        }
        // The one place a flow is posted; every branch above either assigns flow or throws.
        stateStore.intents.onNext(flow);
    }
}
