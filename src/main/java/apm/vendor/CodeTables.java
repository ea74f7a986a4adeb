package apm.vendor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import wifi3.ChannelMaps;

/**
 * Channel numbers by centre frequency (MHz) per band, the values an access point measurement's
 * status takes: primary 2.4 GHz, secondary 5 GHz, tertiary 6 GHz.
 */
public final class CodeTables {
    public static final Map<Integer, Integer> primaryCodes = byFrequency(ChannelMaps.CHANNEL_FREQ_2_4GHZ);
    public static final Map<Integer, Integer> secondaryCodes = byFrequency(ChannelMaps.CHANNEL_FREQ_5GHZ);
    public static final Map<Integer, Integer> tertiaryCodes = byFrequency(ChannelMaps.CHANNEL_FREQ_6GHZ);

    private CodeTables() {
    }

    private static Map<Integer, Integer> byFrequency(Map<Integer, Integer> frequencyByChannel) {
        HashMap<Integer, Integer> channelByFrequency = new HashMap<>();
        for (Map.Entry<Integer, Integer> entry : frequencyByChannel.entrySet()) {
            channelByFrequency.put(entry.getValue(), entry.getKey());
        }
        return Collections.unmodifiableMap(channelByFrequency);
    }
}
