package apm.vendor;

import app.apm2.DeviceInfo;

import java.util.List;

/**
 * Callback of an {@link ApmVendorGrouper}, holding the grouper it reports to. It resolves the Meru
 * data of a device, which decides whether a device with a Meru prefix is grouped as Meru.
 */
public final class ChannelDataIntentFactory {
    public final ApmVendorGrouper grouper;

    public ChannelDataIntentFactory(ApmVendorGrouper grouper) {
        this.grouper = grouper;
    }

    /** The Meru element data of the device, or null when it has none. */
    public final List<Integer> resolve(DeviceInfo apm) {
        return grouper.vendorResolver.getMeruData(apm);
    }
}
