/*
 * Holds one shared channelGroups map, built once at class load by mapByFirmware, plus a singleton
 * instance.
 */
package wifi.channel.balance;

import app.iq.LeanIqStreamConfiguration;
import java.util.LinkedHashMap;

public final class ChannelTables {
    public static final LinkedHashMap channelGroups = LeanIqStreamConfiguration.ConfigByFirmware.mapByFirmware();
    public static final ChannelTables INSTANCE = new ChannelTables();
}
