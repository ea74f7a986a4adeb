/*
 * Maps each canonical vendor key to the vendor names grouped under it, with the key itself first
 * in each list. It is built once when the class loads, with MapsKt.mapOf, which keeps the six
 * pairs in the order written.
 */
package vendor;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.spectrum.AppUtils;

import java.util.List;
import java.util.Map;

public final class VendorAliases {
    public static final Map<String, List<String>> vendorAliases = MapsKt.mapOf(new Pair[]{new Pair("Mojo", AppUtils.asList(new String[]{"Mojo", "Arista", "Arista Network"})), new Pair("Extreme", AppUtils.asList(new String[]{"Extreme", "Zebra", "Motorola", "Motorola", "Siemens", "Enterasys", "Allnet", "Brocade"})), new Pair("Aruba", AppUtils.asList(new String[]{"Aruba", "HP", "Hewlett Packard", "HP ProCurve", "Hangzhou H3C", "3Com", "Colubris"})), new Pair("Huawei", AppUtils.asList(new String[]{"Huawei", "Cambridge", "CIG Shanghai", "Prime"})), new Pair("LANCOM", AppUtils.asList(new String[]{"LANCOM", "Wistron"})), new Pair("ZyXEL", AppUtils.asList(new String[]{"ZyXEL", "Z-Com", "Z-CoM"}))});
}
