/*
 * Holds a sorted set of channels ordered by Channel.compareTo, plus predefined sets built once in
 * the static block. The factory methods resolve channel numbers through Channel's lookups and skip
 * any that come back as UnknownChannel. union builds a new set and leaves both operands unchanged.
 * toString writes runs of adjacent channels as ranges using ChannelRangeFormatter's position map.
 * That map's setup reads band24And5Channels, so the field must be assigned before the formatter
 * class is first used.
 */
package app.regulatory.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import com.sellenia.ess.model.FrequencyBand;

public final class ChannelSet implements Comparable, Iterable<Channel> {
    public static final ChannelSet channels24;
    public static final ChannelSet channels6Unii5;
    public static final ChannelSet channels5;
    public static final ChannelSet channels6;
    public static final ChannelSet emptySet;
    public static final ChannelSet band5Channels;
    public static final ChannelSet band24Channels;
    public static final ChannelSet band24And5Channels;
    public static final ChannelSet band6Channels;
    public static final ChannelSet allChannels;
    /**
     * Kept sorted by Channel.compareTo; two channels that compare as 0 count as one entry.
     */
    public final TreeSet channels;

    static {
        FrequencyBand band24 = FrequencyBand.TWO;
        LinkedList<Channel> list = new LinkedList<>();
        // Numbers 1 to 14 all exist in the 2.4 GHz table, so channels24 gets all 14.
        for (int number = 1; number <= 14; number++) {
            Channel channel = Channel.findChannel(number, band24);
            channel.getClass();
            if (!(channel instanceof UnknownChannel)) {
                list.add(channel);
            }
        }
        channels24 = new ChannelSet(list);
        FrequencyBand band5 = FrequencyBand.FIVE;
        // ofBand drops numbers missing from the band; every number listed here is in the built
        // tables.
        ChannelSet unii1 = ofBand(band5, 34, 36, 38, 40, 42, 44, 46, 48);
        ChannelSet legacy5 = ofBand(band5, 34, 38, 42, 46);
        ChannelSet unii2 = ofBand(band5, 52, 56, 60, 64);
        ChannelSet unii2Extended = ofBand(band5, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140);
        ChannelSet channel144 = ofBand(band5, 144);
        unii1.union(unii2);
        ChannelSet unii3 = ofBand(band5, 149, 153, 157, 161, 165);
        ChannelSet unii2ExtendedFull = unii2Extended.union(channel144);
        FrequencyBand band6 = FrequencyBand.SIX;
        channels6Unii5 = ofBand(band6, 1, 5, 9, 13, 17, 21, 25, 29, 33, 37, 41, 45, 49, 53, 57, 61, 65, 69, 73, 77, 81, 85, 89, 93);
        ChannelSet unii6 = ofBand(band6, 97, 101, 105, 109, 113);
        ChannelSet unii7 = ofBand(band6, 117, 121, 125, 129, 133, 137, 141, 145, 149, 153, 157, 161, 165, 169, 173, 177, 181, 185);
        ChannelSet unii8 = ofBand(band6, 189, 193, 197, 201, 205, 209, 213, 217, 221, 225, 229, 233);
        ChannelSet all6 = channels6Unii5.union(unii6).union(unii7).union(unii8);
        // channels5 collects 8 + 4 + 5 + 12 = 29 channels, the whole 5 GHz table; channels6
        // likewise covers all 59 6 GHz channels (24 + 5 + 18 + 12).
        channels5 = unii1.union(unii2).union(unii3).union(unii2ExtendedFull);
        channels6 = all6;
        channels24.union(unii1).union(unii2).union(unii2ExtendedFull).union(unii3);
        LinkedList<Channel> list1 = new LinkedList<>();
        Channel bluetoothChannel = Channel.findByNumber(6, true);
        bluetoothChannel.getClass();
        if (!(bluetoothChannel instanceof UnknownChannel)) {
            list1.add(bluetoothChannel);
        }
        new ChannelSet(list1);
        emptySet = new ChannelSet();
        new HashSet<>(Arrays.asList(new ChannelSet[]{unii1.union(unii2), unii2ExtendedFull.union(unii3)}));
        band5Channels = channels5;
        band24Channels = new ChannelSet(Channel.buildChannels24());
        // Holds the 14 channels at 2.4 GHz and the 29 at 5 GHz, 43 in all, sorted by frequency;
        // ChannelRangeFormatter indexes channels by their position here.
        band24And5Channels = band5Channels.union(band24Channels);
        Set set = new HashSet<>();
        set.addAll(band24And5Channels.channels);
        set.removeAll(legacy5.toList());
        new ChannelSet(set);
        band6Channels = channels6;
        new ChannelSet((Collection<Channel>) Channel.primaryChannels.stream().map(new ChannelLookupFunction(0)).collect(Collectors.toList()));
        allChannels = new ChannelSet(Channel.allChannels);
        new ChannelSet(Channel.channels24And5);
        wg.c.b(ChannelSet.class);
    }

    public ChannelSet() {
        this(Collections.emptyList());
    }

    public ChannelSet(Collection<Channel> channels) {
        // The TreeSet sorts the channels and removes duplicates by Channel.compareTo.
        this.channels = new TreeSet<>(channels);
    }

    /**
     * Resolves each number in the given band with Channel.findChannel, so ofBand(FIVE, 36, 37)
     * gives just 36, since 37 is not a 5 GHz channel.
     */
    public static ChannelSet ofBand(FrequencyBand frequencyBand, Integer... numbers) {
        LinkedList<Channel> ls = new LinkedList<>();
        for (Integer n : numbers) {
            Channel channel2 = Channel.findChannel(n, frequencyBand);
            channel2.getClass();
            if (!(channel2 instanceof UnknownChannel)) {
                ls.add(channel2);
            }
        }
        return new ChannelSet(ls);
    }

    /**
     * Works like ofBand but uses findByNumber, so only 2.4 and 5 GHz numbers resolve; a 6 GHz-only
     * number such as 233 is dropped.
     */
    public static ChannelSet ofNumbers(Integer... numbers) {
        LinkedList<Channel> ls = new LinkedList<>();
        for (Integer n : numbers) {
            Channel channel2 = Channel.findByNumber(n, false);
            channel2.getClass();
            if (!(channel2 instanceof UnknownChannel)) {
                ls.add(channel2);
            }
        }
        return new ChannelSet(ls);
    }

    @Override
    public final int compareTo(Object other) {
        ChannelSet otherSet = (ChannelSet) other;
        // An empty receiver always sorts first, even against another empty set. Two single-channel
        // sets compare by their channel, and any other pair compares by size, so {1, 2} sorts
        // after {165}.
        return channels.size() == 0 ? -1 :
                (channels.size() == 1 && otherSet.channels.size() == 1 ?
                        getFirst().compareTo(otherSet.getFirst())
                        : Integer.valueOf(channels.size()).compareTo(otherSet.channels.size()));
    }

    public final ArrayList<Channel> toList() {
        // Copies in sorted order; changes to the list don't touch the set.
        return new ArrayList<>(channels);
    }

    public final TreeSet<Channel> getChannels() {
        // Returns the backing TreeSet itself, so changes through it alter this set, unlike
        // iterator() and toList().
        return channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Only an exact ChannelSet matches; Set.equals then checks membership through the
        // TreeSet's compareTo.
        if (!obj.getClass().equals(ChannelSet.class)) {
            return false;
        }
        return ((ChannelSet) obj).channels.equals(channels);
    }

    public final boolean contains(Channel channel) {
        return channels.contains(channel);
    }

    @Override
    public final int hashCode() {
        return channels.hashCode();
    }

    @Override
    public final Iterator<Channel> iterator() {
        // A read-only view: remove() on this iterator throws UnsupportedOperationException.
        return Collections.unmodifiableSet(channels).iterator();
    }

    public final Channel getLast() {
        // TreeSet.last() and first() throw NoSuchElementException on an empty set.
        return (Channel) channels.last();
    }

    public final Channel getFirst() {
        return (Channel) channels.first();
    }

    public final ChannelSet union(ChannelSet other) {
        // Duplicates, as judged by compareTo, collapse when the TreeSet is built.
        Set result = new HashSet();
        result.addAll(this.channels);
        result.addAll(other.channels);
        return new ChannelSet(result);
    }

    // Joins runs of neighbouring channels as "first-last", the rest separated by commas
    @Override
    public final String toString() {
        // Adjacency means consecutive positions in the formatter's map, so {1, 2, 3, 6} prints
        // "1-3,6". 6 GHz channels and widened channels have no position and always print
        // separately, and an empty set gives an empty string.
        ChannelRangeFormatter formatter = new ChannelRangeFormatter();
        Iterator it = channels.iterator();
        Channel previous;
        if (it.hasNext()) {
            Channel first = (Channel) it.next();
            formatter.builder.append(first.number);
            formatter.previous = first;
            while (it.hasNext()) {
                Channel curr = (Channel) it.next();
                previous = formatter.previous;
                Integer n1 = (Integer) formatter.indexMap.get(previous);
                Integer n2 = (Integer) formatter.indexMap.get(curr);
                // The && keeps the subtraction from unboxing a null position.
                boolean isRange = n1 != null & n2 != null
                        && n2 - n1 == 1;
                if (isRange) {
                    formatter.inRange = true;
                } else {
                    // A break first closes any open run with its last channel, then adds a comma
                    // and the new number.
                    if (formatter.inRange) {
                        formatter.builder.append("-");
                        formatter.builder.append(formatter.previous.number);
                        formatter.inRange = false;
                    }
                    formatter.builder.append(",");
                    formatter.builder.append(curr.number);
                }
                formatter.previous = curr;
            }
        }
        // Closes a run that lasts to the end of the set.
        if (formatter.inRange) {
            formatter.builder.append("-");
            formatter.builder.append(formatter.previous.number);
            formatter.inRange = false;
        }
        return formatter.builder.toString();
    }

}
