/*
 * Assigns a list of distinct center frequencies to sidekick adapters and returns one
 * AdapterFrequencies per adapter with its share. Frequencies are taken in input order, and each
 * goes to an eligible adapter (one with no white list, or one whose white list contains it) that
 * holds the fewest frequencies so far, with ties going to the adapter holding fewest in that band.
 * After each placement the adapter with the fewest frequencies may pull frequencies from the
 * others to even out the counts. Every list built along the way shares the same AdapterFrequencies
 * objects, whose assigned lists are replaced in place.
 */
package wifi.channel.balance;

import app.dynamite.AppDatabases;
import app.iq.AdapterFrequencies;
import app.iq.CenterFrequencyRule;
import app.iq.LeanAdapterInfo;
import app.spectrum.AppUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import we.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import wifi3.ChannelMaps;

public final class ChannelBalancer {
    /**
     * Spreads the given center frequencies over the sidekick adapters, respecting their white lists,
     * and, if {@code z} is set, interleaves each adapter's frequencies by band.
     */
    public static List balance(List list, ArrayList sidekickAdapters, boolean z) {
        // An empty adapter list and an input holding duplicates (its set is smaller than the list)
        // are each rejected with IllegalArgumentException at the end of the method.
        if (!sidekickAdapters.isEmpty()) {
            if (CollectionsKt.toList(CollectionsKt.toSet(list)).size() == list.size()) {
                if (sidekickAdapters.size() == 1) {
                    // With one adapter there is nothing to balance: the whole input goes into a
                    // single AdapterFrequencies with no uuid, white lists and interleaving are
                    // skipped, and the input must be an ArrayList for the cast to succeed.
                    return AppUtils.asList(new AdapterFrequencies[]{new AdapterFrequencies((String) null, (ArrayList) list, 27)});
                }
                ArrayList arrayList = new ArrayList();
                ArrayList copyList = AppDatabases.copyList(sidekickAdapters);
                Iterator it = AppDatabases.copyList(copyList).iterator();
                while (it.hasNext()) {
                    LeanAdapterInfo leanAdapterInfo = (LeanAdapterInfo) it.next();
                    AdapterFrequencies adapterFrequencies = new AdapterFrequencies(leanAdapterInfo.uuid, (List) null, 29);
                    CenterFrequencyRule centerFrequencyRule = leanAdapterInfo.centerFrequencyRule;
                    // Only a non-empty white list sets supportedFrequencies, the one field the
                    // rest of the method uses to restrict an adapter; a black list only clears
                    // excludedFrequencies, which is not read again here.
                    if (centerFrequencyRule instanceof CenterFrequencyRule.BlackList) {
                        adapterFrequencies.excludedFrequencies = null;
                    } else if ((centerFrequencyRule instanceof CenterFrequencyRule.WhiteList) && !((CenterFrequencyRule.WhiteList) centerFrequencyRule).frequencies.isEmpty()) {
                        adapterFrequencies.supportedFrequencies = ((CenterFrequencyRule.WhiteList) leanAdapterInfo.centerFrequencyRule).frequencies;
                    }
                    arrayList.add(adapterFrequencies);
                }
                // Adapters without a white list first, then the white-listed ones by white list size
                ArrayList whiteListed = new ArrayList();
                for (Object obj : arrayList) {
                    if (((AdapterFrequencies) obj).supportedFrequencies != null) {
                        whiteListed.add(obj);
                    }
                }
                // Adapters with smaller white lists come earlier, and because the later sorts are
                // stable, adapters tied on every count are picked in this order.
                List sortedWhiteListed = CollectionsKt.sortedWith(whiteListed, new PreferredCountComparator());
                ArrayList unrestricted = new ArrayList();
                for (Object obj : arrayList) {
                    if (((AdapterFrequencies) obj).supportedFrequencies == null) {
                        unrestricted.add(obj);
                    }
                }
                List list3 = CollectionsKt.plus(unrestricted, sortedWhiteListed);
                // Each input frequency is placed and the counts are evened out before the next
                // frequency is handled.
                for (Number number : (List<Number>) list) {
                    int intValue = number.intValue();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        List<Integer> list4 = ((AdapterFrequencies) next).supportedFrequencies;
                        // A null white list means the adapter can take any frequency.
                        if (list4 != null ? list4.contains(Integer.valueOf(intValue)) : true) {
                            arrayList2.add(next);
                        }
                    }
                    // Pick the eligible adapter with the fewest frequencies, breaking ties by band usage
                    String str;
                    if (!arrayList2.isEmpty()) {
                        // Stable sort by assigned count, so the first entry holds the fewest and
                        // is the earliest in list order among equals.
                        AdapterFrequencies adapterFrequencies4 = (AdapterFrequencies) CollectionsKt.first(CollectionsKt.sortedWith(arrayList2, new ChannelCountComparator()));
                        ArrayList arrayList3 = new ArrayList();
                        for (Object next2 : arrayList2) {
                            AdapterFrequencies adapterFrequencies5 = (AdapterFrequencies) next2;
                            List<Integer> fewest;
                            // Collects every eligible adapter whose count equals that smallest
                            // count.
                            if (adapterFrequencies4 != null && (fewest = adapterFrequencies4.assignedCenterFrequencies) != null && adapterFrequencies5.assignedCenterFrequencies.size() == fewest.size()) {
                                arrayList3.add(next2);
                            }
                        }
                        // Suppose two adapters hold three frequencies each, one with two in this
                        // frequency's band and one with one; the tie goes to the sort below, and
                        // the adapter with one wins.
                        if (arrayList3.size() == 1) {
                            str = adapterFrequencies4 == null ? null : adapterFrequencies4.uuid;
                        } else {
                            Map<Integer, Integer> channelMap = ChannelMaps.CHANNEL_FREQ_2_4GHZ;
                            int band = ChannelMaps.BandLookup.bandOf(intValue);
                            adapterFrequencies4 = (AdapterFrequencies) CollectionsKt.first(CollectionsKt.sortedWith(arrayList3, new BandCountComparator(band)));
                            str = adapterFrequencies4 == null ? null : adapterFrequencies4.uuid;
                        }
                    } else {
                        // With str null, the uuid match below only hits an adapter whose uuid is
                        // itself null.
                        str = null;
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.toList(list3));
                    Iterator it4 = list3.iterator();
                    while (it4.hasNext()) {
                        AdapterFrequencies adapterFrequencies6 = (AdapterFrequencies) it4.next();
                        // The chosen adapter is found by uuid, and its list is replaced by a new
                        // one with the frequency appended.
                        if (Intrinsics.areEqual(adapterFrequencies6.uuid, str)) {
                            adapterFrequencies6.assignedCenterFrequencies = CollectionsKt.plus(adapterFrequencies6.assignedCenterFrequencies, Integer.valueOf(intValue));
                        }
                        arrayList4.add(adapterFrequencies6);
                    }
                    // White-listed adapters that still miss some of their supported frequencies
                    ArrayList arrayList5 = new ArrayList();
                    // Rebalancing candidates in ascending order of assigned count: adapters
                    // without a white list, plus white-listed ones that already hold at least one
                    // of their supported frequencies.
                    Iterator it5 = CollectionsKt.sortedWith(arrayList4, new ChannelListSizeComparator()).iterator();
                    while (it5.hasNext()) {
                        Object next3 = it5.next();
                        AdapterFrequencies adapterFrequencies7 = (AdapterFrequencies) next3;
                        List<Integer> list5 = adapterFrequencies7.supportedFrequencies;
                        if (list5 == null || !CollectionsKt.intersect(list5, CollectionsKt.toSet(adapterFrequencies7.assignedCenterFrequencies)).isEmpty()) {
                            arrayList5.add(next3);
                        }
                    }
                    // If no adapter qualifies, the placement stands and the next frequency is
                    // handled.
                    if (arrayList5.isEmpty()) {
                        list3 = arrayList4;
                        continue;
                    }
                    // The candidate with the fewest frequencies receives; all the others are
                    // donors.
                    AdapterFrequencies adapterFrequencies9 = (AdapterFrequencies) CollectionsKt.first(arrayList5);
                    Collection<AdapterFrequencies> subList = arrayList5.subList(1, arrayList5.size());
                    ObjectRef objectRef = new ObjectRef();
                    ArrayList arrayList6 = new ArrayList(CollectionsKt.toList(arrayList4));
                    Iterator it6 = arrayList4.iterator();
                    while (it6.hasNext()) {
                        arrayList6.add((AdapterFrequencies) it6.next());
                    }
                    objectRef.element = arrayList6;
                    Intrinsics.checkNotNullParameter(subList, "<this>");
                    List reversed;
                    // Donors are visited in reverse, so the one holding the most frequencies gives
                    // first.
                    if (subList.size() <= 1) {
                        reversed = CollectionsKt.toList(subList);
                    } else {
                        reversed = CollectionsKt.toMutableList(subList);
                        Collections.reverse(reversed);
                    }
                    // Move frequencies from the other adapters to the first one until their counts even out
                    Iterator it7 = reversed.iterator();
                    while (it7.hasNext()) {
                        AdapterFrequencies adapterFrequencies11 = (AdapterFrequencies) it7.next();
                        if (adapterFrequencies9 != null) {
                            List<Integer> list6 = adapterFrequencies9.supportedFrequencies;
                            if (list6 != null) {
                                // Only frequencies inside the receiver's white list are moved,
                                // and a receiver without a white list takes none.
                                Collection movable = CollectionsKt.intersect(adapterFrequencies11.assignedCenterFrequencies, CollectionsKt.toSet(list6));
                                if (!movable.isEmpty()) {
                                    // The receiver's count is read again for each donor because
                                    // its object is updated below, so each transfer raises the
                                    // count the next donor is compared with. The target is the
                                    // rounded-down mean of the pair: a receiver with 1 and a donor
                                    // with 6 give 3, so two frequencies move and the pair ends at
                                    // 3 and 4; 4 and 5 give 4, so nothing moves.
                                    int intValue2 = adapterFrequencies9.assignedCenterFrequencies.size();
                                    int size = (adapterFrequencies9.assignedCenterFrequencies.size() + adapterFrequencies11.assignedCenterFrequencies.size()) / 2;
                                    if (size - intValue2 > 0) {
                                        // At most the gap is taken, and fewer if movable is shorter.
                                        List take = CollectionsKt.take(movable, size - intValue2);
                                        Iterable current = (Iterable) objectRef.element;
                                        ArrayList arrayList7 = new ArrayList(CollectionsKt.toList(current));
                                        for (AdapterFrequencies adapterFrequencies12 : (Iterable<AdapterFrequencies>) current) {
                                            String str2 = adapterFrequencies12.uuid;
                                            if (Intrinsics.areEqual(str2, adapterFrequencies9.uuid)) {
                                                // Moved frequencies go to the front of the
                                                // receiver's list, in donor order.
                                                adapterFrequencies12.assignedCenterFrequencies = CollectionsKt.plus(take, adapterFrequencies12.assignedCenterFrequencies);
                                            } else if (Intrinsics.areEqual(str2, adapterFrequencies11.uuid)) {
                                                // The donor keeps its other frequencies in their
                                                // order.
                                                adapterFrequencies12.assignedCenterFrequencies = CollectionsKt.toList(CollectionsKt.minus(adapterFrequencies12.assignedCenterFrequencies, CollectionsKt.toSet(take)));
                                            }
                                            arrayList7.add(adapterFrequencies12);
                                        }
                                        objectRef.element = arrayList7;
                                    }
                                }
                            }
                        }
                    }
                    // The rebalanced list becomes the adapter list for the next frequency.
                    list3 = (List) objectRef.element;
                }
                if (z) {
                    // Interleave each adapter's frequencies: 6 GHz, 5 GHz, 2.4 GHz in turn
                    ArrayList interleavedAdapters = new ArrayList(CollectionsKt.toList(list3));
                    Iterator it8 = list3.iterator();
                    while (it8.hasNext()) {
                        AdapterFrequencies adapterFrequencies13 = (AdapterFrequencies) it8.next();
                        List frequencies = adapterFrequencies13.assignedCenterFrequencies;
                        ArrayList<Integer> interleaved = new ArrayList<>();
                        List[] lists = new List[3];
                        ArrayList arrayList9 = new ArrayList();
                        for (Object obj : frequencies) {
                            // Frequencies are split by membership in the value sets of the three
                            // channel maps; one found in none of them is dropped from the
                            // adapter's list.
                            if (ChannelMaps.CHANNEL_FREQ_6GHZ.values().contains(Integer.valueOf(((Number) obj).intValue()))) {
                                arrayList9.add(obj);
                            }
                        }
                        lists[0] = CollectionsKt.toMutableList(arrayList9);
                        ArrayList arrayList10 = new ArrayList();
                        for (Object obj2 : frequencies) {
                            if (ChannelMaps.CHANNEL_FREQ_5GHZ.values().contains(Integer.valueOf(((Number) obj2).intValue()))) {
                                arrayList10.add(obj2);
                            }
                        }
                        lists[1] = CollectionsKt.toMutableList(arrayList10);
                        ArrayList arrayList11 = new ArrayList();
                        for (Object obj3 : frequencies) {
                            if (ChannelMaps.CHANNEL_FREQ_2_4GHZ.values().contains(Integer.valueOf(((Number) obj3).intValue()))) {
                                arrayList11.add(obj3);
                            }
                        }
                        lists[2] = CollectionsKt.toMutableList(arrayList11);
                        List list7 = AppUtils.toList(lists);
                        int i = 0;
                        // Round robin over the three band lists, taking the head of the next list
                        // if it has one, until all are empty: with two 6 GHz, one 5 GHz and one
                        // 2.4 GHz frequency the order is 6, 5, 2.4, 6. An adapter with nothing to
                        // interleave runs the loop once and ends with an empty list.
                        do {
                            List list8 = (List) list7.get(i % list7.size());
                            Intrinsics.checkNotNullParameter(list8, "<this>");
                            Integer num = (Integer) (list8.isEmpty() ? null : list8.remove(0));
                            if (num != null) {
                                interleaved.add(Integer.valueOf(num.intValue()));
                            }
                            i++;
                        } while (!CollectionsKt.flatten(list7).isEmpty());
                        adapterFrequencies13.assignedCenterFrequencies = interleaved;
                        interleavedAdapters.add(adapterFrequencies13);
                    }
                    list3 = interleavedAdapters;
                }
                return list3;
            }
            throw new IllegalArgumentException("Balancer library received duplicates in the domainFrequencies paramter");
        }
        throw new IllegalArgumentException("Balancing Center Frequencies requires information from sidekick adapters");
    }
}
