package apm.vendor;

/** Callback of an {@link ApmVendorGrouper}, holding the grouper it reports to. */
public final class ChannelDataIntentFactory {
    public final ApmVendorGrouper grouper;

    public ChannelDataIntentFactory(ApmVendorGrouper grouper) {
        this.grouper = grouper;
    }
}
