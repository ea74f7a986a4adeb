/*
 * Assembles an AccessoryController from five objects the scope returns: the Context,
 * AoaEspChannel, ConfigStore, DataChannelManager and StatusPacketHandler, fetched and passed to
 * the constructor in that order. A failure to get the Context is reported with its own message.
 * Every throwable raised anywhere in invoke leaves it unchanged through sneakyThrow.
 */
package app.di2;

import android.content.Context;
import app.usb.AccessoryController;
import app.usb.ConfigStore;
import app.usb.DataChannelManager;
import app.usb.StatusPacketHandler;
import app.esp.AoaEspChannel;

public final class DatabaseContextDefinition extends we.p_2 implements ve.p_2 {
    public static final DatabaseContextDefinition INSTANCE = new DatabaseContextDefinition();

    public DatabaseContextDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        try {
            sg.b_2 single = (sg.b_2) scope;
            qg.a_2 it = (qg.a_2) parameters;
            we.o_2.f(single, "$this$single");
            we.o_2.f(it, "it");
            Context context;
            try {
                // Any Exception from the Context lookup is replaced by gg.a_2 with a setup hint,
                // and the original error is not attached. The four later lookups have no such
                // wrapping, so their failures pass out as they are.
                context = (Context) single.a(null, we.c0_2.a(Context.class), null);
            } catch (Exception e) {
                throw new gg.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            AoaEspChannel aoaEspChannel = (AoaEspChannel) single.a(null, we.c0_2.a(AoaEspChannel.class), null);
            ConfigStore configStore = (ConfigStore) single.a(null, we.c0_2.a(ConfigStore.class), null);
            DataChannelManager dataChannelManager = (DataChannelManager) single.a(null, we.c0_2.a(DataChannelManager.class), null);
            StatusPacketHandler statusPacketHandler = (StatusPacketHandler) single.a(null, we.c0_2.a(StatusPacketHandler.class), null);
            return new AccessoryController(context, aoaEspChannel, configStore, dataChannelManager, statusPacketHandler);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
