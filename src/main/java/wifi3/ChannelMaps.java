package wifi3;

import collections.ListUtil;

import java.util.Map;

import tuples.Pair2;

public final class ChannelMaps {
    /**
     * Channels 1 to 13 follow 2407 + 5 × channel, e.g. channel 6 gives 2437; channel 14 breaks the
     * pattern at 2484.
     */
    public static final Map<Integer, Integer> CHANNEL_FREQ_2_4GHZ = ListUtil.mapOf(new Pair2[]{new Pair2<>(1, 2412), new Pair2<>(2, 2417), new Pair2<>(3, 2422), new Pair2<>(4, 2427), new Pair2<>(5, 2432), new Pair2<>(6, 2437), new Pair2<>(7, 2442), new Pair2<>(8, 2447), new Pair2<>(9, 2452), new Pair2<>(10, 2457), new Pair2<>(11, 2462), new Pair2<>(12, 2467), new Pair2<>(13, 2472), new Pair2<>(14, 2484)});
    /**
     * Each entry follows 5000 + 5 × channel, e.g. channel 36 gives 5180; the channel numbers have
     * gaps.
     */
    public static final Map<Integer, Integer> CHANNEL_FREQ_5GHZ = ListUtil.mapOf(new Pair2[]{new Pair2<>(34, 5170), new Pair2<>(36, 5180), new Pair2<>(38, 5190), new Pair2<>(40, 5200), new Pair2<>(42, 5210), new Pair2<>(44, 5220), new Pair2<>(46, 5230), new Pair2<>(48, 5240), new Pair2<>(50, 5250), new Pair2<>(52, 5260), new Pair2<>(54, 5270), new Pair2<>(56, 5280), new Pair2<>(58, 5290), new Pair2<>(60, 5300), new Pair2<>(62, 5310), new Pair2<>(64, 5320), new Pair2<>(68, 5340), new Pair2<>(96, 5480), new Pair2<>(100, 5500), new Pair2<>(102, 5510), new Pair2<>(104, 5520), new Pair2<>(106, 5530), new Pair2<>(108, 5540), new Pair2<>(110, 5550), new Pair2<>(112, 5560), new Pair2<>(114, 5570), new Pair2<>(116, 5580), new Pair2<>(118, 5590), new Pair2<>(120, 5600), new Pair2<>(122, 5610), new Pair2<>(124, 5620), new Pair2<>(126, 5630), new Pair2<>(128, 5640), new Pair2<>(132, 5660), new Pair2<>(134, 5670), new Pair2<>(136, 5680), new Pair2<>(138, 5690), new Pair2<>(140, 5700), new Pair2<>(142, 5710), new Pair2<>(144, 5720), new Pair2<>(149, 5745), new Pair2<>(151, 5755), new Pair2<>(153, 5765), new Pair2<>(155, 5775), new Pair2<>(157, 5785), new Pair2<>(159, 5795), new Pair2<>(161, 5805), new Pair2<>(163, 5815), new Pair2<>(165, 5825), new Pair2<>(167, 5835), new Pair2<>(169, 5845), new Pair2<>(171, 5855), new Pair2<>(173, 5865), new Pair2<>(175, 5875), new Pair2<>(177, 5885), new Pair2<>(182, 5910), new Pair2<>(183, 5915), new Pair2<>(184, 5920), new Pair2<>(187, 5935), new Pair2<>(188, 5940), new Pair2<>(189, 5945), new Pair2<>(192, 5960), new Pair2<>(196, 5980)});
    /**
     * Each entry follows 5950 + 5 × channel, e.g. channel 1 gives 5955. Channel numbers repeat
     * across the three maps (1, 149), so only the frequency identifies a band.
     */
    public static final Map<Integer, Integer> CHANNEL_FREQ_6GHZ = ListUtil.mapOf(new Pair2[]{new Pair2<>(1, 5955), new Pair2<>(5, 5975), new Pair2<>(9, 5995), new Pair2<>(13, 6015), new Pair2<>(17, 6035), new Pair2<>(21, 6055), new Pair2<>(25, 6075), new Pair2<>(29, 6095), new Pair2<>(33, 6115), new Pair2<>(37, 6135), new Pair2<>(41, 6155), new Pair2<>(45, 6175), new Pair2<>(49, 6195), new Pair2<>(53, 6215), new Pair2<>(57, 6235), new Pair2<>(61, 6255), new Pair2<>(65, 6275), new Pair2<>(69, 6295), new Pair2<>(73, 6315), new Pair2<>(77, 6335), new Pair2<>(81, 6355), new Pair2<>(85, 6375), new Pair2<>(89, 6395), new Pair2<>(93, 6415), new Pair2<>(97, 6435), new Pair2<>(101, 6455), new Pair2<>(105, 6475), new Pair2<>(109, 6495), new Pair2<>(113, 6515), new Pair2<>(117, 6535), new Pair2<>(121, 6555), new Pair2<>(125, 6575), new Pair2<>(129, 6595), new Pair2<>(133, 6615), new Pair2<>(137, 6635), new Pair2<>(141, 6655), new Pair2<>(145, 6675), new Pair2<>(149, 6695), new Pair2<>(153, 6715), new Pair2<>(157, 6735), new Pair2<>(161, 6755), new Pair2<>(165, 6775), new Pair2<>(169, 6795), new Pair2<>(173, 6815), new Pair2<>(177, 6835), new Pair2<>(181, 6855), new Pair2<>(185, 6875), new Pair2<>(189, 6895), new Pair2<>(193, 6915), new Pair2<>(197, 6935), new Pair2<>(201, 6955), new Pair2<>(205, 6975), new Pair2<>(209, 6995), new Pair2<>(213, 7015), new Pair2<>(217, 7035), new Pair2<>(221, 7055), new Pair2<>(225, 7075), new Pair2<>(229, 7095), new Pair2<>(233, 7115)});

    public static final class BandLookup {
        // Returns 1 for 2.4 GHz, 2 for 5 GHz and 3 for 6 GHz; throws if the frequency is in none of the maps.
        public static int bandOf(int freq) {
            // The first matching map wins. No frequency appears in two maps, so this order only
            // matters if overlapping entries are added.
            try {
                if (ChannelMaps.CHANNEL_FREQ_2_4GHZ.values().contains(Integer.valueOf(freq))) {
                    return 1;
                }
                if (ChannelMaps.CHANNEL_FREQ_5GHZ.values().contains(Integer.valueOf(freq))) {
                    return 2;
                }
                if (ChannelMaps.CHANNEL_FREQ_6GHZ.values().contains(Integer.valueOf(freq))) {
                    return 3;
                }
                // This checked Exception is not declared, so callers get no compile-time warning
                // of it.
                throw new Exception("Frequency " + freq + " cannot be found in the 3 maps");
            } catch (Throwable thrown) {
                // The throwable, including any Error, leaves unwrapped. Writing throw here tells
                // the compiler the method cannot fall through.
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is erased, so the
            // original object is thrown as it is.
            throw (T) thrown;
        }
    }
}
