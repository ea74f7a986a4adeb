/*
 * Channel helpers: a hex digit parser and a builder that turns a regulatory domain's allowed 20
 * MHz channels in one band into frequency ranges. The builder takes the band's full channel list
 * and keeps only the channels the domain allows. In the 5 GHz band it merges touching channels
 * into separate contiguous ranges. The 2.4 and 6 GHz bands collapse into one range from the first
 * allowed channel to the last.
 */
package app.radio;

import java.util.ArrayList;
import java.util.List;

import app.regulatory.RegulatoryDomain;
import app.regulatory.model.Bandwidth;
import app.regulatory.model.Channel;
import app.util.Utils;

import com.sellenia.ess.model.FrequencyBand;

import units.Frequency;
import units.FrequencyRange;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelUtils {
    /**
     * Lowercase hex digits indexed by their value, so HEX_DIGITS[11] is 'b'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Returns the value of one hex digit in either case. ':', 'g' and 'G' are the characters just
     * past '9', 'f' and 'F', so each test is half-open. For example, 'C' gives 2 + 10 = 12. Any
     * other character throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        if (!('0' <= c && c < ':')) {
            if (!('a' <= c && c < 'g')) {
                if ('A' <= c && c < 'G') {
                    return (c - 'A') + 10;
                }
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
            return (c - 'a') + 10;
        }
        return c - '0';
    }

    // Builds the frequency ranges of the domain's 20 MHz channels in the band; 5 GHz channels are joined into contiguous ranges.
    public static ArrayList buildFrequencyRanges(RegulatoryDomain regDomain, FrequencyBand band) {
        List<Channel> list;
        ArrayList arrayList = new ArrayList();
        Bandwidth bandwidth = Bandwidth.BW_20;
        // The domain's allowed 20 MHz channels. Membership in this list decides which of the
        // band's channels are kept.
        List list2 = regDomain.getTwentyMhzChannels().toList();
        ArrayList arrayList2 = new ArrayList();
        // Relies on FrequencyBand declaration order: ordinals 0, 1 and 2 pick the 2.4, 5 and 6
        // GHz lists. Any other band yields an empty result.
        int ordinal = band.ordinal();
        if (ordinal == 0) {
            list = Channel.buildChannels24();
        } else if (ordinal == 1) {
            list = Channel.buildChannels5();
        } else if (ordinal != 2) {
            list = EmptyList.INSTANCE;
        } else {
            list = Utils.keepSelectedTypes(Channel.buildChannels6());
        }
        // The 5 GHz loop follows the band list's order and compares each channel only with the
        // last range, so correct merging relies on the channels being sorted by start frequency.
        if (band == FrequencyBand.FIVE) {
            for (Channel channel : list) {
                if (list2.contains(channel)) {
                    if (arrayList.isEmpty()) {
                        // The first allowed channel opens the first range.
                        FrequencyRange frequencyRange = new FrequencyRange(Frequency.of(channel.getFrequencyRange().start.getValue()), Frequency.of(channel.getFrequencyRange().end.getValue()));
                        arrayList.add(frequencyRange);
                    } else {
                        FrequencyRange frequencyRange2 = (FrequencyRange) CollectionsKt.last(arrayList);
                        // A gap before the channel starts a new range. A channel that touches or
                        // overlaps the previous range extends it. For example, a previous end of
                        // 5330 and a channel of 5490-5510 give a new range 5490-5510.
                        if (frequencyRange2.end.isBelow(channel.getFrequencyRange().start)) {
                            FrequencyRange frequencyRange3 = new FrequencyRange(Frequency.of(channel.getFrequencyRange().start.getValue()), Frequency.of(channel.getFrequencyRange().end.getValue()));
                            arrayList.add(frequencyRange3);
                        } else if (frequencyRange2.end.isAbove(channel.getFrequencyRange().start) || Intrinsics.areEqual(frequencyRange2.end, channel.getFrequencyRange().start)) {
                            FrequencyRange frequencyRange4 = new FrequencyRange(Frequency.of(frequencyRange2.start.getValue()), Frequency.of(channel.getFrequencyRange().end.getValue()));
                            arrayList.set(arrayList.size() - 1, frequencyRange4);
                        }
                    }
                }
            }
        } else if (!list.isEmpty()) {
            // This loop walks the domain list, not the band list, so the range ends follow the
            // domain's channel order.
            for (Object item : list2) {
                Channel channel2 = (Channel) item;
                if (list.contains(channel2)) {
                    arrayList2.add(channel2);
                }
            }
            // Builds one range from the first kept channel's start to the last kept channel's end,
            // spanning any gaps between them. If the domain allows none of the band's channels,
            // first() throws on the empty list.
            arrayList.add(new FrequencyRange(Frequency.of(((Channel) CollectionsKt.first(arrayList2)).getFrequencyRange().start.getValue()), Frequency.of(((Channel) CollectionsKt.last(arrayList2)).getFrequencyRange().end.getValue())));
        }
        // An unknown band returns an empty list, and so does 5 GHz when the domain allows none of
        // its channels.
        return arrayList;
    }
}
