/*
 * Extracts vendor-specific strings and byte lists from a device's element list, apm.ieData, which
 * is a flat list of Integer bytes laid out as type, length, value. Each public getter first
 * requires at least three entries, then goes through cachedLookup, which stores non-null results
 * in the device's cache under a per-lookup key. Most lookups use findVendorMatch to pick type-221
 * elements whose three bytes after the header form an OUI listed for a vendor name, and each such
 * element goes to a reader; getName133 scans type-133 elements itself. The readers share offsets:
 * i is the element's type byte, i+2 starts its value and i+5 is the byte after the OUI.
 */
package wifi.ie;

import app.apm2.DeviceInfo;
import app.dynamite.AppDatabases;
import app.config.Support;
import df.n_2;
import util.HashCombiner;
import vendor.VendorNameResolver;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ve.l_2;
import ve.r_2;

import we.o_2;
import we.p_2;

public final class VendorIeParser {
    /**
     * Resolves a vendor name to the set of OUI values that findVendorMatch compares against each
     * type-221 element.
     */
    public final VendorNameResolver ouiTable;

    /**
     * Takes the resolver from the shared AppDatabases field, so that field must be set before a
     * parser is built; findVendorMatch dereferences it on every type-221 element.
     */
    public VendorIeParser() {
        VendorNameResolver vendorNameResolver = AppDatabases.vendorNameResolver;
        o_2.c(vendorNameResolver);
        ouiTable = vendorNameResolver;
    }

    /**
     * Builds text from the given range, skipping leading control characters and NULs
     * and dropping trailing whitespace.
     */
    public static String readString(int i, int i2, List list) {
        o_2.f(list, "byteArray");
        String str = "";
        String str2 = str;
        boolean z = false;
        // The range is inclusive at both ends, and every index in it must exist in list; an end
        // below the start gives the empty string. Each byte becomes one char. Example: 32, 65, 32,
        // 0, 66, 32 gives "A B": the first 32 is skipped, the middle 32 waits in str2 through the
        // 0 and goes out before 66, and the last 32 is never written.
        for (int i3 = i; i3 <= i2; i3++) {
            int intValue = ((Number) list.get(i3)).intValue();
            // Until the first byte above 32 arrives, every byte, including 0 and spaces, is
            // dropped; z records that text has started.
            if (!z) {
                if(intValue > 32) {
                    str = Support.newBuilder(str).append((char) ((Number) list.get(i3)).intValue()).toString();
                    z = true;
                }
            } else if (intValue != 0) {
                if (((Number) list.get(i3)).intValue() > 32) {
                    str = HashCombiner.l(str, str2).append((char) ((Number) list.get(i3)).intValue()).toString();
                    str2 = "";
                } else {
                    // Non-zero bytes not above 32 are held back in str2 and written out only when
                    // a later byte above 32 follows, which is how trailing ones vanish.
                    str2 = Support.newBuilder(str2).append((char) ((Number) list.get(i3)).intValue()).toString();
                }
            }
        }
        return str;
    }

    /**
     * Returns the value cached under key when one is present. Otherwise it runs compute on
     * apm.ieData and caches the result only if it is non-null, so a miss, or a null ieData, is
     * recomputed on every call. Each lookup needs its own key because a hit skips compute
     * entirely.
     */
    public static Object cachedLookup(String key, DeviceInfo apm, l_2 compute) {
        o_2.f(apm, "apm");
        Map map = apm.cache;
        o_2.c(map);
        if (map.containsKey(key)) {
            LinkedHashMap linkedHashMap = apm.cache;
            o_2.c(linkedHashMap);
            return linkedHashMap.get(key);
        } else {
            List<Integer> list = apm.ieData;
            if (list == null) {
                return null;
            }
            Object invoke = compute.invoke(list);
            if (invoke == null) {
                return null;
            }
            Map map2 = apm.cache;
            o_2.c(map2);
            map2.put(key, invoke);
            return invoke;
        }
    }

    /**
     * Index i+6 must exist; since i is the element's type byte, these are the first two bytes
     * after the OUI, and they must be 1 then 3.
     */
    public static boolean isSubtypeOneThree(List list, int i) {
        o_2.f(list, "data");
        return list.size() > i + 6 && ((Number) list.get(i + 5)).intValue() == 1 && ((Number) list.get(i + 6)).intValue() == 3;
    }

    /**
     * A null list counts as size -1, so a null list and one shorter than three entries both fail;
     * three is the least that lets the idx < size - 2 loops run once.
     */
    public static boolean hasMinimumLength(List list) {
        return (list == null ? -1 : list.size()) >= 3;
    }

    /**
     * Reads text that starts ten bytes into the element value (index i+12) and runs for at most 16
     * bytes, ending early at the element end or the list end. Example: i=0, i2=40 and size 100
     * give indices 12 to 27; with i2=8 the end is 9, which is below the start, so the text is
     * empty.
     */
    public static String readTextField(int i, int i2, List list) {
        o_2.f(list, "data");
        int i3 = i + 2 + 10;
        int min = Math.min(i3 + 15, list.size() - 1);
        int min2 = Math.min(i + 2 + i2 - 1, min);
        return n_2.u1(readString(i3, min2, list)).toString();
    }

    /**
     * Runs only when index i+6 holds 3. The text goes from value offset 5 (index i+7) to the value
     * end, with the value capped at 30 bytes; unlike readTextField, this returns null when that
     * end is past the list instead of clamping it. Example: i=4 and i2=50 read indices 11 to 35.
     */
    public static String readModelName(int i, int i2, String str, List list) {
        o_2.f(list, "data");
        o_2.f(str, "ieId");
        if (list.size() <= i + 6 || ((Number) list.get(i + 6)).intValue() != 3) {
            return null;
        }
        int min = Math.min(i2, 30);
        int i3 = i + 2 + 3 + 2;
        int i4 = (i + 2 + min) - 1;
        if (i4 > list.size() - 1) {
            return null;
        }
        return n_2.u1(readString(i3, i4, list)).toString();
    }

    /**
     * Collects the distinct value bytes above 1 in first-seen order, with the end clamped to the
     * list; a zero length gives an empty set because the end falls before i+2.
     */
    public static LinkedHashSet readValueSet(int i, int i2, List list) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        int i3 = i + 2;
        int i4 = Math.min(i2 + i3 - 1, list.size() - 1);
        if (i3 > i4) {
            return linkedHashSet;
        }
        while (true) {
            if (((Number) list.get(i3)).intValue() > 1) {
                linkedHashSet.add(list.get(i3));
            }
            if (i3 == i4) {
                return linkedHashSet;
            }
            i3++;
        }
    }

    /**
     * Runs only when the two bytes after the OUI are 4 then 0. The text goes from value offset 5
     * to the element's last byte with no clamp to the list size, so the element must fit, which
     * findVendorMatch checks before calling. Example: i=10 and i2=12 read indices 17 to 23.
     */
    public static String readSubtypeString(int i, int i2, String str, List list) {
        o_2.f(list, "data");
        o_2.f(str, "ieId");
        if (list.size() <= i + 6 || !(((Number) list.get(i + 5)).intValue() == 4 && ((Number) list.get(i + 6)).intValue() == 0)) {
            return null;
        }
        return n_2.u1(readString(i + 2 + 5, ((i + i2) + 2) - 1, list)).toString();
    }

    /**
     * Accepts only elements that pass isSubtypeOneThree, then reads from value offset 12 (index
     * i+14) to the element's last byte, with no clamp to the list size.
     */
    public static String readFlaggedString(int i, int i2, String str, List list) {
        o_2.f(list, "data");
        o_2.f(str, "ieId");
        if (isSubtypeOneThree(list, i)) {
            return n_2.u1(readString(i + 2 + 12, (i + i2 + 2) - 1, list)).toString();
        }
        return null;
    }

    /**
     * Parses the bytes after the OUI as nested id, length, value records and maps each kept id to
     * its value bytes.
     */
    public static LinkedHashMap readSubElements(int i, int i2, String str, List list) {
        o_2.f(list, "data");
        o_2.f(str, "ieId");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i3 = i + 5;
        int i4 = (i + i2 + 2) - 1;
        // Stops at the element's last index i4 or when no length byte remains. Example: an element
        // at 0 with length 10 and record 1, 3, a, b, c at index 5 maps 1 to [a, b, c], then moves
        // on to index 10.
        while (i3 < i4 && i3 + 1 < list.size()) {
            int intValue = ((Number) list.get(i3)).intValue();
            int intValue2 = ((Number) list.get(i3 + 1)).intValue();
            // Only ids 0, 1, 2, 4, 10 and 11 are kept; other records are still stepped over, and a
            // repeated id replaces the earlier entry.
            if (CollectionsKt.listOf(new Integer[]{0, 1, 2, 4, 10, 11}).contains(intValue)) {
                int i5 = i3 + 2;
                int i6 = i5 + intValue2;
                // A record longer than the rest of the list is cut at the list end instead of
                // failing.
                if (i6 > list.size()) {
                    i6 = list.size();
                }
                // subList returns a view backed by list, so the map holds no copies of the bytes.
                linkedHashMap.put(Integer.valueOf(intValue), list.subList(i5, i6));
            }
            i3 += intValue2 + 2;
        }
        return linkedHashMap;
    }

    /**
     * Scans every element, not only type 221, for type 133 and reads each with StringFieldReader;
     * the last non-null read wins. An empty string is cached like any other value but is reported
     * as null.
     */
    public final String getName133(DeviceInfo apm) {
        o_2.f(apm, "apm");
        if (!hasMinimumLength(apm.ieData)) {
            return null;
        }
        final class Name133Lookup extends p_2 implements l_2 {
            Name133Lookup() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                o_2.f(list, "data");
                VendorIeParser parser = VendorIeParser.this;
                parser.getClass();
                StringFieldReader stringFieldReader = new StringFieldReader(parser);
                Object obj2 = null;
                int i = 0;
                // The bound size - 2 keeps index i+1, the length byte, readable.
                while (i < list.size() - 2) {
                    int intValue = ((Number) list.get(i)).intValue();
                    int intValue2 = ((Number) list.get(i + 1)).intValue();
                    if (intValue == 133) {
                        Object invoke = stringFieldReader.invoke(list, Integer.valueOf(i), Integer.valueOf(intValue2));
                        if (invoke != null) {
                            obj2 = invoke;
                        }
                    }
                    // The step is the length plus 2 for the header. The abort below fires when i
                    // overflows to a negative value, the type byte is negative, or the length is
                    // below -1.
                    intValue2 += 2;
                    i += intValue2;
                    // a malformed element aborts the whole lookup
                    if ((i < 0) || (intValue < 0) || (intValue2 < 1)) {
                        return null;
                    }
                }
                return (String) obj2;
            }
        }
        String str = (String) cachedLookup("133-name", apm, new Name133Lookup());
        return (str == null || str.length() == 0) ? null : str;
    }

    /**
     * Tries three element readers in order, each under its own cache key, and returns the first
     * non-null result; a later reader runs only when every earlier one gave null. The third reader
     * uses a different vendor name from the first two.
     */
    public final String getExtremeVendor(DeviceInfo apm) {
        o_2.f(apm, "apm");
        if (!hasMinimumLength(apm.ieData)) {
            return null;
        }
        final class AerohiveLookup extends p_2 implements l_2 {
            AerohiveLookup() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                o_2.f(list, "data");
                VendorIeParser parser = VendorIeParser.this;
                parser.getClass();
                return (String) parser.findVendorMatch(list, "Extreme", "221-aerohive-33", new Type33StringReader(parser));
            }
        }
        String str = (String) cachedLookup("221-aerohive-33", apm, new AerohiveLookup());
        if (str != null) {
            return str;
        } else {
            final class ExtremeOneLookup extends p_2 implements l_2 {
                ExtremeOneLookup() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    List list = (List) obj;
                    o_2.f(list, "data");
                    VendorIeParser parser = VendorIeParser.this;
                    parser.getClass();
                    return (String) parser.findVendorMatch(list, "Extreme", "221-extreme-1", new FlaggedStringReader(parser));
                }
            }
            String str2 = (String) cachedLookup("221-extreme-1", apm, new ExtremeOneLookup());
            if (str2 != null) {
                return str2;
            } else {
                final class ExtremeTwoLookup extends p_2 implements l_2 {
                    ExtremeTwoLookup() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        List list = (List) obj;
                        o_2.f(list, "data");
                        VendorIeParser parser = VendorIeParser.this;
                        parser.getClass();
                        return (String) parser.findVendorMatch(list, "Nokia Siemens", "221-extreme-2", new SubtypeStringReader(parser));
                    }
                }
                return (String) cachedLookup("221-extreme-2", apm, new ExtremeTwoLookup());
            }
        }
    }

    /**
     * Returns the bytes of sub-element 1 from the map that SubElementMapReader builds for the last
     * matching element. The cached list is a subList view into apm.ieData.
     */
    public final List<Integer> getMeruData(DeviceInfo apm) {
        o_2.f(apm, "apm");
        if (!hasMinimumLength(apm.ieData)) {
            return null;
        }
        final class MeruLookup extends p_2 implements l_2 {
            MeruLookup() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                o_2.f(list, "data");
                VendorIeParser parser = VendorIeParser.this;
                parser.getClass();
                Map map = (Map) parser.findVendorMatch(list, "Fortinet", "221-meru-1", new SubElementMapReader(parser));
                if (map == null) {
                    return null;
                }
                // A missing entry and an empty one both give null, so no empty list is ever
                // cached.
                if (map.get(1) == null) {
                    return null;
                }
                Object obj2 = map.get(1);
                o_2.c(obj2);
                if (((Collection) obj2).isEmpty()) {
                    return null;
                }
                return (List) map.get(1);
            }
        }
        return (List) cachedLookup("221-meru-1", apm, new MeruLookup());
    }

    /**
     * Follows the same cached path as the other getters, reading with ModelNameReader; a null
     * result is not cached, so the scan repeats on later calls.
     */
    public final String getMistModel(DeviceInfo apm) {
        o_2.f(apm, "apm");
        if (!hasMinimumLength(apm.ieData)) {
            return null;
        }
        final class MistLookup extends p_2 implements l_2 {
            MistLookup() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                o_2.f(list, "data");
                VendorIeParser parser = VendorIeParser.this;
                parser.getClass();
                return (String) parser.findVendorMatch(list, "Mist", "221-mist-1", new ModelNameReader(parser));
            }
        }
        return (String) cachedLookup("221-mist-1", apm, new MistLookup());
    }

    /**
     * Walks the element list from index 0. For each type-221 element whose OUI is among ouiTable's
     * prefixes for vendorName, it calls match with the element's start index and length. A null
     * from match keeps the previous result, so the last matching element that yields a value wins,
     * and no match at all gives null.
     */
    public final <R> R findVendorMatch(List<Integer> data, String vendorName, String ieId,
            r_2<? super List<Integer>, ? super String, ? super Integer, ? super Integer, ? extends R> match) {
        R result = null;
        // Each step moves on by the length plus 2. Example: 221, 4, a, b, c, d, 0, 2, x, y visits
        // index 0, then 6, then stops because 10 is not below 8.
        for (int idx = 0; idx < data.size() - 2; idx += ((Number) data.get(idx + 1)).intValue() + 2) {
            int ieType = data.get(idx).intValue();
            int length = ((Number) data.get(idx + 1)).intValue();

            // A negative length, or one that runs past the list end, ends the walk, so readers can
            // rely on idx + 2 + length - 1 being a valid index.
            if (length < 0 || data.size() < length + idx + 2) break;

            if (ieType == 221) {
                // three-byte OUI following the element header
                long vendor = (0L + (((Number) data.get(idx + 2)).intValue() << 16L)) + (((Number) data.get(idx + 3)).intValue() << 8L) + ((Number) data.get(idx + 4)).longValue();
                // The OUI is the three bytes packed big-endian into one number; for example, 0, 1,
                // 2 gives 258. The prefix set is fetched again for every type-221 element.
                if (ouiTable.findMacPrefixes(vendorName).contains(vendor)) {
                    R match2 = match.p(data, ieId, idx, length);
                    if (match2 != null) {
                        result = match2;
                    }
                }
            }
        }
        return result;
    }
}
