/*
 * Registers the device and USB keys: AoaEspChannel, the app.usb ConfigStore, DataChannelManager
 * and StatusPacketHandler, and device.Device. invoke casts and null-checks its pg.a_2 receiver.
 * Each block then reads module.a and module.a(false) and passes registry.a a new lg.a_2 of
 * registry, key class, singleton definition and 1, the same shape as the other modules.
 */
package app.di2;

import device.Device;
import app.esp.AoaEspChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lg.b_2;
import pg.a_2;
import sg.c;
import app.usb.ConfigStore;
import app.usb.DataChannelManager;
import app.usb.StatusPacketHandler;

public final class ReportModule extends Lambda implements Function1 {
    public static final ReportModule INSTANCE = new ReportModule();

    public ReportModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 module = (a_2) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ScanResultBufferFactory definition = ScanResultBufferFactory.INSTANCE;
            // AoaEspChannel from app.esp is supplied by ScanResultBufferFactory; the definition
            // name does not describe the key.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(AoaEspChannel.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ExportServiceFactory definition = ExportServiceFactory.INSTANCE;
            // app.usb.ConfigStore is a different key from the ConfigStoreDefinition object in
            // ProviderModule, which supplies SortOrderDefault.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ConfigStore.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            DefaultStateProvider definition = DefaultStateProvider.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(DataChannelManager.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProfileStoreProvider definition = ProfileStoreProvider.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(StatusPacketHandler.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            DatabaseContextDefinition definition = DatabaseContextDefinition.INSTANCE;
            // device.Device is supplied by DatabaseContextDefinition and is the last key of this
            // module.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(Device.class), definition, 1, options));
        }
        // Returns Unit after the five keys are passed to registry.a.
        return Unit.INSTANCE;
    }
}
