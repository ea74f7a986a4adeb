package app.vendor2;

/**
 * The pair made of both shared unknown placeholders.
 */
public final class UnknownAccessPointVendorModel extends AccessPointVendorModel {
    public static UnknownAccessPointVendorModel instance;

    public UnknownAccessPointVendorModel() {
        super(vendorModelInstance(), vendorInfoInstance());
    }

    // Creates the shared unknown vendor on first use, before the super constructor runs.
    private static UnknownVendorModel vendorModelInstance() {
        synchronized(UnknownVendorModel.class) {
            if(UnknownVendorModel.instance == null) {
               UnknownVendorModel.instance = new UnknownVendorModel();
            }
        }

        return UnknownVendorModel.instance;
    }

    // Creates the shared unknown model on first use, before the super constructor runs.
    private static UnknownVendorInfo vendorInfoInstance() {
        synchronized(UnknownVendorInfo.class) {
            if(UnknownVendorInfo.instance == null) {
               UnknownVendorInfo.instance = new UnknownVendorInfo();
            }
        }

        return UnknownVendorInfo.instance;
    }

    /**
     * Identity with the static instance, so another object built by this constructor does not
     * equal it.
     */
    public final boolean equals(Object other) {
        return instance == other;
    }
}
