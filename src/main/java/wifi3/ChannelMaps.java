/*
 * Holds lookup tables that map Wi-Fi channel numbers to center frequencies in MHz for the 2.4, 5
 * and 6 GHz bands. BandLookup runs the other way: it searches each table's values for a frequency
 * and returns a band code. Channel numbers repeat across bands (channel 1 is 2412 in one table and
 * 5955 in another), so each band needs its own map.
 */
package wifi3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ChannelMaps {
    /**
     * Channels 1 to 13 step by 5 MHz from 2412, so channel 6 maps to 2437; channel 14 breaks the
     * step and sits at 2484.
     */
    public static final Map<Integer, Integer> CHANNEL_FREQ_2_4GHZ = MapsKt.mapOf(new Pair[]{new Pair<>(1, 2412), new Pair<>(2, 2417), new Pair<>(3, 2422), new Pair<>(4, 2427), new Pair<>(5, 2432), new Pair<>(6, 2437), new Pair<>(7, 2442), new Pair<>(8, 2447), new Pair<>(9, 2452), new Pair<>(10, 2457), new Pair<>(11, 2462), new Pair<>(12, 2467), new Pair<>(13, 2472), new Pair<>(14, 2484)});
    /**
     * Each listed channel n maps to 5000 + 5n, for example 36 to 5180 and 196 to 5980, but the
     * channel numbers are not contiguous.
     */
    public static final Map<Integer, Integer> CHANNEL_FREQ_5GHZ = MapsKt.mapOf(new Pair[]{new Pair<>(34, 5170), new Pair<>(36, 5180), new Pair<>(38, 5190), new Pair<>(40, 5200), new Pair<>(42, 5210), new Pair<>(44, 5220), new Pair<>(46, 5230), new Pair<>(48, 5240), new Pair<>(50, 5250), new Pair<>(52, 5260), new Pair<>(54, 5270), new Pair<>(56, 5280), new Pair<>(58, 5290), new Pair<>(60, 5300), new Pair<>(62, 5310), new Pair<>(64, 5320), new Pair<>(68, 5340), new Pair<>(96, 5480), new Pair<>(100, 5500), new Pair<>(102, 5510), new Pair<>(104, 5520), new Pair<>(106, 5530), new Pair<>(108, 5540), new Pair<>(110, 5550), new Pair<>(112, 5560), new Pair<>(114, 5570), new Pair<>(116, 5580), new Pair<>(118, 5590), new Pair<>(120, 5600), new Pair<>(122, 5610), new Pair<>(124, 5620), new Pair<>(126, 5630), new Pair<>(128, 5640), new Pair<>(132, 5660), new Pair<>(134, 5670), new Pair<>(136, 5680), new Pair<>(138, 5690), new Pair<>(140, 5700), new Pair<>(142, 5710), new Pair<>(144, 5720), new Pair<>(149, 5745), new Pair<>(151, 5755), new Pair<>(153, 5765), new Pair<>(155, 5775), new Pair<>(157, 5785), new Pair<>(159, 5795), new Pair<>(161, 5805), new Pair<>(163, 5815), new Pair<>(165, 5825), new Pair<>(167, 5835), new Pair<>(169, 5845), new Pair<>(171, 5855), new Pair<>(173, 5865), new Pair<>(175, 5875), new Pair<>(177, 5885), new Pair<>(182, 5910), new Pair<>(183, 5915), new Pair<>(184, 5920), new Pair<>(187, 5935), new Pair<>(188, 5940), new Pair<>(189, 5945), new Pair<>(192, 5960), new Pair<>(196, 5980)});
    /**
     * Each listed channel n maps to 5950 + 5n, stepping by 4 channels, so 1 maps to 5955 and 233
     * maps to 7115.
     */
    public static final Map<Integer, Integer> CHANNEL_FREQ_6GHZ = MapsKt.mapOf(new Pair[]{new Pair<>(1, 5955), new Pair<>(5, 5975), new Pair<>(9, 5995), new Pair<>(13, 6015), new Pair<>(17, 6035), new Pair<>(21, 6055), new Pair<>(25, 6075), new Pair<>(29, 6095), new Pair<>(33, 6115), new Pair<>(37, 6135), new Pair<>(41, 6155), new Pair<>(45, 6175), new Pair<>(49, 6195), new Pair<>(53, 6215), new Pair<>(57, 6235), new Pair<>(61, 6255), new Pair<>(65, 6275), new Pair<>(69, 6295), new Pair<>(73, 6315), new Pair<>(77, 6335), new Pair<>(81, 6355), new Pair<>(85, 6375), new Pair<>(89, 6395), new Pair<>(93, 6415), new Pair<>(97, 6435), new Pair<>(101, 6455), new Pair<>(105, 6475), new Pair<>(109, 6495), new Pair<>(113, 6515), new Pair<>(117, 6535), new Pair<>(121, 6555), new Pair<>(125, 6575), new Pair<>(129, 6595), new Pair<>(133, 6615), new Pair<>(137, 6635), new Pair<>(141, 6655), new Pair<>(145, 6675), new Pair<>(149, 6695), new Pair<>(153, 6715), new Pair<>(157, 6735), new Pair<>(161, 6755), new Pair<>(165, 6775), new Pair<>(169, 6795), new Pair<>(173, 6815), new Pair<>(177, 6835), new Pair<>(181, 6855), new Pair<>(185, 6875), new Pair<>(189, 6895), new Pair<>(193, 6915), new Pair<>(197, 6935), new Pair<>(201, 6955), new Pair<>(205, 6975), new Pair<>(209, 6995), new Pair<>(213, 7015), new Pair<>(217, 7035), new Pair<>(221, 7055), new Pair<>(225, 7075), new Pair<>(229, 7095), new Pair<>(233, 7115)});

    /**
     * Looks a frequency up by value rather than by channel, so callers need no channel number.
     */
    public static final class BandLookup {
        // Returns 1 for 2.4 GHz, 2 for 5 GHz and 3 for 6 GHz; throws if the frequency is in none of the maps.
        public static int bandOf(int freq) {
            try {
                // Each contains call scans a map's values one by one, so a miss costs a pass over
                // all three tables; bandOf(2437) stops here and returns 1.
                if (ChannelMaps.CHANNEL_FREQ_2_4GHZ.values().contains(Integer.valueOf(freq))) {
                    return 1;
                }
                if (ChannelMaps.CHANNEL_FREQ_5GHZ.values().contains(Integer.valueOf(freq))) {
                    return 2;
                }
                // No shown frequency appears in two tables, so the order of the three checks does
                // not change the result; 5955 reaches this check and returns 3.
                if (ChannelMaps.CHANNEL_FREQ_6GHZ.values().contains(Integer.valueOf(freq))) {
                    return 3;
                }
                // A frequency such as 2400 lands here as a checked Exception, which the catch
                // passes on unchanged.
                throw new Exception("Frequency " + freq + " cannot be found in the 3 maps");
            } catch (Throwable thrown) {
                // The catch also passes on any unchecked error unchanged. Because rethrow is
                // declared to return a value, the compiler accepts this throw as ending the
                // method.
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable propagates as is,
            // although bandOf declares no checked exception.
            throw (T) thrown;
        }
    }
}
