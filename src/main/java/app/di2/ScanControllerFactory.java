/*
 * Builds a DeviceEventProcessor from an ItemListAdapter, a ConfigNotificationManager, a
 * ViewModeDefault and a FirmwareUpdateManager, fetched from the receiving Scope in that order.
 */
package app.di2;

import app.device.intent.DeviceEventProcessor;
import app.intent2.ConfigNotificationManager;
import firmware.update.FirmwareUpdateManager;
import settings.defaults.ViewModeDefault;
import ui.adapter.ItemListAdapter;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class ScanControllerFactory extends Lambda implements Function2 {
    public static final ScanControllerFactory INSTANCE = new ScanControllerFactory();

    public ScanControllerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ItemListAdapter, ConfigNotificationManager and FirmwareUpdateManager are also arguments
        // MainViewModel takes in ConnectivityMonitorFactory, and ViewModeDefault is one of the
        // defaults SessionStateFactory requests; Java evaluates these four lookups left to right,
        // so if one throws, the later ones are not made.
        return new DeviceEventProcessor(
                (ItemListAdapter) scope.a(null, Reflection.getOrCreateKotlinClass(ItemListAdapter.class), null),
                (ConfigNotificationManager) scope.a(null, Reflection.getOrCreateKotlinClass(ConfigNotificationManager.class), null),
                (ViewModeDefault) scope.a(null, Reflection.getOrCreateKotlinClass(ViewModeDefault.class), null),
                (FirmwareUpdateManager) scope.a(null, Reflection.getOrCreateKotlinClass(FirmwareUpdateManager.class), null));
    }
}
