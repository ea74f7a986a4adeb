/*
 * Sorts access-point devices into vendor groups. Each group is a FileEntry whose items are radio
 * groups (ApmProcessor), and each radio group holds DeviceInfo records. groupApmsByVendor and
 * groupMatchingApms test every device in a caller's list against existing groups through
 * matchesGroup, then remove the devices that were placed, so the caller is left with the unplaced
 * ones. On success, matchesGroup either adds the device to a matching radio group (attachApm) or
 * opens a new radio group in that group (appendApm). createGroup starts a fresh one-device group.
 * Group labels come from resolveVendor, which reads vendor-specific data and falls back to a
 * generic name.
 */
package apm.vendor;

import app.apm2.ApmProcessor;
import app.apm2.DeviceInfo;
import app.apm2.FileEntry;
import binding.AccessPointItemBinding;
import app.config.Support;
import df.n_2;
import app.dynamite.AppDatabases;
import gradient.CounterMap;
import gradient.GradientParser;
import wifi.ie.ArubaVendorLookup;
import wifi.ie.VendorIeParser;
import locks.ReentrantLock2;
import app.matcher.ApmRule;
import app.matcher.PrefixMatcher;
import kotlin.collections.CollectionsKt;
import me.p_2;
import me.t_2;
import app.spectrum.AppUtils;
import util.BitUtil;
import vendor.VendorNameResolver;
import we.o_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApmVendorGrouper {
    public final ChannelDataIntentFactory callback;
    public final GradientParser defaultStrategy;
    /**
     * Its vendorMatchers map may hold a MAC PrefixMatcher per vendor key; groupApmsByVendor skips
     * a vendor whose matcher rejects the device's MAC.
     */
    public final AccessPointItemBinding filterRegistry;
    public final String groupMatchKey;
    public final ReentrantLock2 lock;
    public final String newApmsKey;
    public final String originalApmsKey;
    public final VendorNameResolver phyRateTable;
    /**
     * Counts rule comparisons: matchesGroup adds 1 under groupMatchKey for every ApmRule.match
     * call.
     */
    public final CounterMap statsLog;
    public final ArrayList ungroupedApms;
    public final ArrayList groupedApms = new ArrayList();
    /**
     * Existing groups per vendor key, in insertion order; groupApmsByVendor searches these lists
     * and reads the Fortinet list when the key is Meru.
     */
    public final LinkedHashMap<String, List<FileEntry>> vendorGroups = new LinkedHashMap();
    /**
     * Source of every vendor-specific lookup in resolveVendor and of its getName133 fallback.
     */
    public final VendorIeParser vendorResolver;
    /** AP names and radio names already given to a group in the current grouping run. */
    public final ArrayList<String> vendorNamesList = new ArrayList<>();
    public final ArrayList<String> locationList = new ArrayList<>();
    /** Orders radio groups by their lowest MAC number, so a group's first radio group holds its lowest BSSID. */
    public final Comparator<ApmProcessor> radioGroupOrder = Comparator.comparingLong(ApmVendorGrouper::lowestMac);

    public ApmVendorGrouper() {
        CounterMap counterMap = new CounterMap();
        this.statsLog = counterMap;
        this.originalApmsKey = "originalApms";
        this.newApmsKey = "newApms";
        this.groupMatchKey = "groupApmForVendor-isMatching";
        this.ungroupedApms = new ArrayList();
        this.filterRegistry = new AccessPointItemBinding();
        VendorNameResolver vendorNameResolver = AppDatabases.vendorNameResolver;
        o_2.c(vendorNameResolver);
        this.phyRateTable = vendorNameResolver;
        VendorIeParser vendorIeParser = AppDatabases.vendorIeParser;
        o_2.c(vendorIeParser);
        this.vendorResolver = vendorIeParser;
        this.defaultStrategy = AppDatabases.gradientParser;
        this.lock = new ReentrantLock2(1);
        this.callback = new ChannelDataIntentFactory(this);
    }

    /** The lowest MAC number among the group's devices; an empty group sorts last. */
    static long lowestMac(ApmProcessor apmProcessor) {
        long lowest = Long.MAX_VALUE;
        // A null device list is handled like an empty one, so it also yields Long.MAX_VALUE.
        if (apmProcessor.apms != null) {
            for (Object apm : apmProcessor.apms) {
                Long macNumber = ((DeviceInfo) apm).macNumber;
                o_2.c(macNumber);
                lowest = Math.min(lowest, macNumber);
            }
        }
        return lowest;
    }

    /**
     * Adds the device to an existing radio group. The group's label is resolved from this device
     * only when no earlier device set one, so the first labelled device wins.
     */
    public final void attachApm(FileEntry fileEntry, ApmProcessor apmProcessor, DeviceInfo deviceInfo, String str) {
        apmProcessor.addApm(deviceInfo);
        if (fileEntry.label == null) {
            fileEntry.label = resolveVendor(deviceInfo, str);
        }
    }

    /**
     * Starts a new group holding one radio group seeded with the device, labels it from the
     * device, appends it to the given list and returns it.
     */
    public final FileEntry createGroup(DeviceInfo deviceInfo, String str, List<FileEntry> list) {
        // The label is resolved from the vendor key as passed in, before the key is normalised
        // into the stored path.
        String resolveVendor = resolveVendor(deviceInfo, str);
        ApmProcessor apmProcessor = new ApmProcessor(deviceInfo);
        // A null key, or one that the o_2.a check pairs with the empty string, is stored as a null
        // path.
        if (str != null) {
            if (o_2.a(str, "")) {
                str = null;
            }
        } else {
            str = null;
        }
        FileEntry fileEntry = new FileEntry();
        fileEntry.label = resolveVendor;
        fileEntry.path = str;
        if (fileEntry.items == null) {
            fileEntry.items = new ArrayList();
        }
        ArrayList arrayList = fileEntry.items;
        o_2.c(arrayList);
        arrayList.add(apmProcessor);
        list.add(fileEntry);
        return fileEntry;
    }

    /**
     * Tries each device against the single group fileEntry with one rule list; devices that
     * matchesGroup placed are removed, and only unplaced ones stay in the input list.
     */
    public final void groupMatchingApms(ArrayList arrayList, FileEntry fileEntry, List<? extends ApmRule> list, String str) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            DeviceInfo deviceInfo = (DeviceInfo) next;
            if (matchesGroup(fileEntry, deviceInfo, list, str)) {
                arrayList2.add(next);
            }
        }
        // Removal waits until the loop ends, because removing from the ArrayList while its
        // iterator is open would throw ConcurrentModificationException.
        arrayList.removeAll(arrayList2);
    }

    /**
     * For each device, walks the rule maps in order, and within each map every vendor key with its
     * rules, stopping at the first group that accepts the device. matchesGroup has already
     * attached the device by then, so stopping keeps each device in one group. Accepted devices
     * are removed from the input list afterwards.
     */
    public final void groupApmsByVendor(ArrayList arrayList, List<? extends Map<String, ? extends List<? extends ApmRule>>> list) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            DeviceInfo deviceInfo = (DeviceInfo) next;
            boolean z = false;
            Iterator it2 = list.iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object next2 = it2.next();
                    Set<? extends Map.Entry<String, ? extends List<? extends ApmRule>>> entrySet = ((Map) next2).entrySet();
                    for (Map.Entry<String, ? extends List<? extends ApmRule>> entry : entrySet) {
                        String str = (String) entry.getKey();
                        List rules = (List) entry.getValue();
                        // A vendor with a registered PrefixMatcher is tried only when the device's
                        // MAC number matches it; a vendor with no matcher is tried for every
                        // device.
                        PrefixMatcher voiceMixedExceedsThreshold = (PrefixMatcher) ((Map) this.filterRegistry.vendorMatchers).get(str);
                        if (voiceMixedExceedsThreshold != null) {
                            Long macNumber = deviceInfo.macNumber;
                            o_2.c(macNumber);
                            if (!voiceMixedExceedsThreshold.matches(macNumber)) {
                                continue;
                            }
                        }
                        List<FileEntry> list2 = this.vendorGroups.get(str);
                        // Meru rules run against the Fortinet groups, the same pairing
                        // resolveVendor makes. A vendor with no group list is skipped.
                        if (o_2.a(str, "Meru")) {
                            list2 = this.vendorGroups.get("Fortinet");
                        }
                        if (list2 == null) {
                            continue;
                        }
                        for (FileEntry it3 : list2) {
                            if (matchesGroup(it3, deviceInfo, rules, str)) {
                                z = true;
                                break;
                            }
                        }
                        // The flag set on a match breaks out of the group loop, the entry loop and
                        // the map loop in turn.
                        if (z) {
                            break;
                        }
                    }
                    if (z) {
                        break;
                    }
                } else {
                    break;
                }
            }
            if (z) {
                arrayList2.add(next);
            }
        }
        arrayList.removeAll(arrayList2);
    }

    /**
     * Returns true after placing the device in this group and false otherwise, so callers must
     * stop searching once it succeeds. Each radio group is checked against each rule in turn. A
     * later comparison giving ordinal 2 rejects the group even after an earlier tentative match.
     * Example: a first comparison giving 1 and a second giving 2 returns false and adds nothing.
     */
    public final boolean matchesGroup(FileEntry fileEntry, DeviceInfo apm, List<? extends ApmRule> list, String str) {
        List items = fileEntry.items;
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        boolean z = false;
        for (ApmProcessor apmProcessor : (List<ApmProcessor>) items) {
            Iterable iterable = apmProcessor.apms;
            if (iterable == null) {
                iterable = CollectionsKt.emptyList();
            }
            // MAC numbers of this radio group's devices, used by the enabled-rule shortcut below.
            ArrayList arrayList = new ArrayList(p_2.w1(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Long l = ((DeviceInfo) it.next()).macNumber;
                o_2.c(l);
                arrayList.add(Long.valueOf(l.longValue()));
            }
            Iterator<? extends ApmRule> it2 = list.iterator();
            while (it2.hasNext()) {
                ApmRule apmRule = it2.next();
                List list2;
                // An exclusive rule compares the device with one representative: the lowest MAC
                // among the radio group's devices whose MAC has bit 41 (mask 2199023255552) clear.
                // If no device has that bit clear, the representative comes from t_2.D1 on the
                // full device list.
                if (apmRule.isExclusive()) {
                    Iterable iterable2 = apmProcessor.apms;
                    if (iterable2 == null) {
                        iterable2 = CollectionsKt.emptyList();
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        DeviceInfo deviceInfo = (DeviceInfo) next;
                        Long l2 = deviceInfo.macNumber;
                        o_2.c(l2);
                        if (!((l2.longValue() & 2199023255552L) != 0)) {
                            arrayList2.add(next);
                        }
                    }
                    // Pick the entry with the lowest MAC number
                    Iterator it4 = arrayList2.iterator();
                    Object obj = null;
                    if (it4.hasNext()) {
                        obj = it4.next();
                        if (it4.hasNext()) {
                            Long l3 = ((DeviceInfo) obj).macNumber;
                            o_2.c(l3);
                            long longValue = l3.longValue();
                            do {
                                Object next2 = it4.next();
                                Long l4 = ((DeviceInfo) next2).macNumber;
                                o_2.c(l4);
                                long longValue2 = l4.longValue();
                                if (longValue > longValue2) {
                                    obj = next2;
                                    longValue = longValue2;
                                }
                            } while (it4.hasNext());
                        }
                    }
                    DeviceInfo deviceInfo2 = (DeviceInfo) obj;
                    if (deviceInfo2 == null) {
                        ArrayList apms = apmProcessor.apms;
                        o_2.c(apms);
                        deviceInfo2 = (DeviceInfo) t_2.D1(apms);
                    }
                    list2 = AppUtils.singletonList(deviceInfo2);
                } else {
                    // A non-exclusive rule compares the device with every device of the radio
                    // group.
                    list2 = apmProcessor.apms;
                    if (list2 == null) {
                        list2 = CollectionsKt.emptyList();
                    }
                }
                Iterator it5 = list2.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        break;
                    }
                    DeviceInfo apm2 = (DeviceInfo) it5.next();
                    // For an enabled rule, the device is attached at once, without calling match,
                    // when Support.isBitSet holds for the compared device's status and the new
                    // device's status and the t_2.B1 check of the new device's MAC against this
                    // radio group's MAC list holds.
                    if (apmRule.isEnabled()) {
                        Integer num = apm.status;
                        o_2.c(num);
                        int intValue = num.intValue();
                        if (Support.isBitSet(apm2.status, intValue) && t_2.B1(arrayList, apm.macNumber)) {
                            attachApm(fileEntry, apmProcessor, apm, str);
                            return true;
                        }
                    }
                    int match = apmRule.match(apm, apm2);
                    this.statsLog.add(1, this.groupMatchKey);
                    // Ordinal 0 attaches the device to this radio group. 1 records a tentative
                    // match and keeps looking. 2 rejects the whole group at once. Any other value
                    // just moves on.
                    int ordinal = BitUtil.ordinal(match);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                return false;
                            }
                        } else {
                            z = true;
                        }
                    } else {
                        attachApm(fileEntry, apmProcessor, apm, str);
                        return true;
                    }
                }
            }
        }
        // z is set here only when some comparison gave ordinal 1 and none gave 0 or 2; the device
        // then gets its own new radio group in this group.
        if (!z) {
            return false;
        }
        appendApm(fileEntry, apm, str);
        return true;
    }

    /**
     * Opens a new radio group in the group, seeded with the device, and labels the group from it
     * if the group is still unlabelled.
     */
    public final void appendApm(FileEntry fileEntry, DeviceInfo apm, String str) {
        o_2.f(apm, "apm");
        ApmProcessor apmProcessor = new ApmProcessor(apm);
        if (fileEntry.items == null) {
            fileEntry.items = new ArrayList();
        }
        ArrayList arrayList = fileEntry.items;
        o_2.c(arrayList);
        arrayList.add(apmProcessor);
        if (fileEntry.label == null) {
            fileEntry.label = resolveVendor(apm, str);
        }
    }

    /**
     * Chooses the label source by vendor key. Aruba uses a cached lookup keyed 221-aruba-1, but
     * only when the device's ieData passes hasMinimumLength. Extreme and Mist ask the parser
     * directly, Fortinet and Meru format the parser's Meru data, and any other key gets no
     * specific label. A null result from any branch falls back to getName133.
     */
    public final String resolveVendor(DeviceInfo deviceInfo, String str) {
        VendorIeParser vendorIeParser;
        String mistModel;
        if (o_2.a("Aruba", str)) {
            vendorIeParser = this.vendorResolver;
            vendorIeParser.getClass();
            o_2.f(deviceInfo, "apm");
            if (VendorIeParser.hasMinimumLength(deviceInfo.ieData)) {
                mistModel = (String) VendorIeParser.cachedLookup("221-aruba-1", deviceInfo, new ArubaVendorLookup(vendorIeParser));
            } else {
                mistModel = null;
            }
        } else if (o_2.a("Extreme", str)) {
            mistModel = this.vendorResolver.getExtremeVendor(deviceInfo);
        } else if (!o_2.a("Fortinet", str) && !o_2.a("Meru", str)) {
            mistModel = o_2.a("Mist", str) ? this.vendorResolver.getMistModel(deviceInfo) : null;
        } else {
            vendorIeParser = this.vendorResolver;
            vendorIeParser.getClass();
            o_2.f(deviceInfo, "apm");
            // Upper-case hexadecimal digits, indexed by each 4-bit half of a value.
            char[] cArr = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            List<Integer> meruData = vendorIeParser.getMeruData(deviceInfo);
            if (meruData != null) {
                String str2 = "";
                for (Number number : meruData) {
                    int intValue = number.intValue();
                    // Each value becomes two hex digits and a colon; for example, [10, 255] builds
                    // 0A:FF: before n_2.l1 is applied. Values must lie in 0 to 255, since intValue
                    // >>> 4 indexes the 16-entry table; anything larger or negative throws
                    // ArrayIndexOutOfBoundsException.
                    str2 = Support.newBuilder(Support.newBuilder(str2).append(cArr[intValue >>> 4]).toString()).append(cArr[intValue & 15]).toString() + ":";
                }
                mistModel = n_2.l1(":", str2);
            } else {
                mistModel = null;
            }
        }
        if (mistModel == null) {
            mistModel = this.vendorResolver.getName133(deviceInfo);
        }
        return mistModel;
    }
}
