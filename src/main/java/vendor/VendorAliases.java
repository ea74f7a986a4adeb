package vendor;

import cf.k_2;
import le.e_2;
import app.spectrum.AppUtils;

import java.util.List;
import java.util.Map;

/**
 * Maps each canonical vendor key to the names it covers. Each list begins with the key itself.
 */
public final class VendorAliases {
    public static final Map<String, List<String>> vendorAliases = k_2.O0(new e_2[]{new e_2("Mojo", AppUtils.asList(new String[]{"Mojo", "Arista", "Arista Network"})), new e_2("Extreme", AppUtils.asList(new String[]{"Extreme", "Zebra", "Motorola", "Motorola", "Siemens", "Enterasys", "Allnet", "Brocade"})), new e_2("Aruba", AppUtils.asList(new String[]{"Aruba", "HP", "Hewlett Packard", "HP ProCurve", "Hangzhou H3C", "3Com", "Colubris"})), new e_2("Huawei", AppUtils.asList(new String[]{"Huawei", "Cambridge", "CIG Shanghai", "Prime"})), new e_2("LANCOM", AppUtils.asList(new String[]{"LANCOM", "Wistron"})), new e_2("ZyXEL", AppUtils.asList(new String[]{"ZyXEL", "Z-Com", "Z-CoM"}))});
}
