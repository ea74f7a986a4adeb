package app.spectrum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.parsing.DomainProvider;
import app.regulatory.model.Bandwidth;
import app.regulatory.model.Channel;
import app.regulatory.model.ChannelMath;
import app.regulatory.model.UnknownChannel;
import app.wifi.he.HeCapabilitiesElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import phy.PhyMode;

import units.FrequencyRange;

import wifi.elements.ElementSet;
import wifi.elements.HtCapabilities;
import wifi.elements.VhtCapabilitiesElement;

/**
 * Shared helpers: PHY rates, MAC address bits, toString of optional arrays, small lists and view
 * actions.
 */
public final class AppUtils {
    /** Guard interval codes (ordinal + 1): 800 ns, 400 ns, and the HE 0.8, 1.6 and 3.2 us. */
    private static final int GI_LONG = 1;
    private static final int GI_SHORT = 2;
    private static final int GI_HE_0_8 = 3;

    /** Data subcarriers per 20 MHz and 40 MHz HT channel. */
    private static final int[] HT_SUBCARRIERS = {52, 108};
    /** Coded bits per subcarrier times coding rate for HT MCS 0 to 7 of one stream. */
    private static final double[] HT_BITS = {0.5, 1.0, 1.5, 2.0, 3.0, 4.0, 4.5, 5.0};

    private AppUtils() {
    }

    // PHY rates

    /**
     * The shortest guard interval the AP supports at this width: HE always 0.8 us; VHT from its
     * 80/160 MHz flags and the HT flags below 80 MHz; HT from its 20/40 MHz flags; otherwise long.
     */
    public static int guardInterval(PhyMode mode, ElementSet elements, Bandwidth bandwidth) {
        if (mode == PhyMode.AX) {
            return GI_HE_0_8;
        }
        if (mode == PhyMode.AC) {
            VhtCapabilitiesElement vht = elements.getElement(VhtCapabilitiesElement.class);
            if (Bandwidth.BW_80.equals(bandwidth)) {
                return vht != null && vht.sgi80MHz ? GI_SHORT : GI_LONG;
            }
            if (Bandwidth.BW_160.equals(bandwidth)) {
                return vht != null && vht.sgi160_8080MHz ? GI_SHORT : GI_LONG;
            }
        }
        if (mode == PhyMode.AC || mode == PhyMode.N) {
            HtCapabilities ht = elements.getElement(HtCapabilities.class);
            if (ht == null) {
                return GI_LONG;
            }
            boolean shortGi = Bandwidth.BW_40.equals(bandwidth) ? ht.shortGi40MHz : ht.shortGi20MHz;
            return shortGi ? GI_SHORT : GI_LONG;
        }
        return GI_LONG;
    }

    /** Spatial streams the AP receives with in this PHY mode; 1 for the legacy modes. */
    public static int spatialStreams(PhyMode mode, ElementSet elements) {
        if (mode == PhyMode.AX) {
            HeCapabilitiesElement he = elements.getElement(HeCapabilitiesElement.class);
            return he == null ? 0 : he.mcsSet.highestIndex.highestIndex;
        }
        if (mode == PhyMode.AC) {
            VhtCapabilitiesElement vht = elements.getElement(VhtCapabilitiesElement.class);
            return vht == null ? 0 : vht.vhtMcsSet.rxMcsMap.maxStream;
        }
        if (mode == PhyMode.N) {
            HtCapabilities ht = elements.getElement(HtCapabilities.class);
            return ht == null ? 0 : ht.mimoDefinition.streamsX;
        }
        return 1;
    }

    /**
     * 802.11n rate in Mbit/s of an equal-modulation MCS (0 to 31, 8 per stream) or MCS 32;
     * NaN for other indexes and for MCS 32 at 20 MHz. E.g. MCS 7 at 20 MHz is 65, 72.2 with the
     * short guard interval.
     */
    public static double htRateMbps(int mcsIndex, boolean is40MHz, boolean shortGi) {
        double symbolMicros = shortGi ? 3.6d : 4.0d;
        if (mcsIndex == 32) {
            return is40MHz ? 48 * 0.5d / symbolMicros : Double.NaN;
        }
        if (mcsIndex < 0 || mcsIndex > 31) {
            return Double.NaN;
        }
        int streams = mcsIndex / 8 + 1;
        int subcarriers = HT_SUBCARRIERS[is40MHz ? 1 : 0];
        return subcarriers * HT_BITS[mcsIndex % 8] * streams / symbolMicros;
    }

    public static double htDataRate(int mcsIndex, boolean is40MHz, boolean shortGi) {
        return htRateMbps(mcsIndex, is40MHz, shortGi);
    }

    // MAC addresses held as 48-bit longs

    /** The locally administered bit (0x02 of the first octet) is set. */
    public static boolean isLocallyAdministered(long mac) {
        return (mac & 0x020000000000L) != 0;
    }

    public static boolean isLocalMac(Long mac) {
        return isLocallyAdministered(mac.longValue());
    }

    public static boolean isSpecial(long mac) {
        return isLocallyAdministered(mac);
    }

    /** The first octet is 0. */
    public static boolean isEmptyAddress(long mac) {
        return (mac & 0xFF0000000000L) == 0;
    }

    /** Both addresses agree on the bits of the mask. */
    public static boolean matchesUnderMask(long first, long second, long mask) {
        return (first & mask) == (second & mask);
    }

    public static boolean matchesMasked(long first, long second, long mask) {
        return matchesUnderMask(first, second, mask);
    }

    public static boolean equalsMasked(long first, long second, long mask) {
        return matchesUnderMask(first, second, mask);
    }

    /** Hex digit number position (1 to 12, first digit of the address first). */
    public static long nibbleAt(long mac, int position) {
        return (mac >>> (4 * (12 - position))) & 0xF;
    }

    public static long extractBits(long mac, int position) {
        return nibbleAt(mac, position);
    }

    /** The address's OUI (its first three octets) is one of the prefixes. */
    public static boolean containsPrefix(long mac, List<Long> prefixes) {
        return prefixes.contains(Long.valueOf(mac >>> 24));
    }

    // toString of optional values: arrays print their elements, e.g. Optional[[1, 2]]

    public static String formatOptional(Optional<?> value) {
        if (!value.isPresent()) {
            return "Optional.empty";
        }
        Object content = value.get();
        String text = content instanceof Object[] ? Arrays.deepToString((Object[]) content)
                : content instanceof byte[] ? Arrays.toString((byte[]) content)
                : content instanceof long[] ? Arrays.toString((long[]) content)
                : content instanceof int[] ? Arrays.toString((int[]) content)
                : String.valueOf(content);
        return "Optional[" + text + "]";
    }

    public static String formatBytes(Optional<byte[]> value) {
        return formatOptional(value);
    }

    public static String optionalBytesToString(Optional<byte[]> value) {
        return formatOptional(value);
    }

    public static String optionalArrayToString(Optional<?> value) {
        return formatOptional(value);
    }

    public static String arrayToString(Optional<?> value) {
        return formatOptional(value);
    }

    public static String formatOptionalArray(Optional<?> value) {
        return formatOptional(value);
    }

    public static String formatOptionalLongArray(Optional<?> value) {
        return formatOptional(value);
    }

    public static String longArrayToString(Optional<long[]> value) {
        return formatOptional(value);
    }

    public static String optionalLongsToString(Optional<long[]> value) {
        return formatOptional(value);
    }

    // Lists

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> ArrayList<T> asArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> ArrayList<T> mutableListOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    // Channels

    /**
     * How other relates to channel, as a ChannelOverlap type: 3 (co-channel) when both have the
     * same primary channel, 2 (secondary) when the primary of one lies within the wide channel of
     * the other, 4 (adjacent) when their frequency ranges overlap otherwise, and 1 (none) for
     * anything else, an unknown channel or another band.
     */
    public static int channelRelation(Channel channel, Channel other) {
        if (channel instanceof UnknownChannel || other instanceof UnknownChannel || channel.band != other.band) {
            return 1;
        }
        if (channel.number == other.number) {
            return 3;
        }
        if (spansChannel(channel, other.number) || spansChannel(other, channel.number)) {
            return 2;
        }
        // Ranges that only touch at an edge, like 20 MHz channels 1 and 5, do not overlap.
        FrequencyRange overlap = channel.getFrequencyRange().intersect(other.getFrequencyRange());
        if (overlap != null && overlap.width.value > 0) {
            return 4;
        }
        return 1;
    }

    /** The Wi-Fi generation number in a band name, e.g. 6 for "Wi-Fi 6"; 0 without one. */
    public static int parseBand(String bandName) {
        Integer number = DomainProvider.parseBandNumber(bandName);
        return number == null ? 0 : number;
    }

    private static boolean spansChannel(Channel channel, int number) {
        return ChannelMath.lowestChannel(channel.centerChannel, channel.bandwidth) <= number
                && number <= ChannelMath.highestChannel(channel.centerChannel, channel.bandwidth);
    }

    // Views

    /** Hides the soft keyboard from the view that has the focus. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = new View(activity);
        }
        InputMethodManager manager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Opens the address in the browser. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
