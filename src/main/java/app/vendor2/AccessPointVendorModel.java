/*
 * Pairs a vendor with a model, swapping in the shared UnknownVendorModel and UnknownVendorInfo
 * placeholders for empty strings. Equality requires the same concrete class and equal parts, and
 * the hash XORs the two parts' hashes.
 */
package app.vendor2;

public class AccessPointVendorModel {
    public final VendorModel vendorSource;
    public final BaseElement modelSource;

    public AccessPointVendorModel(String vendor, String model) {
        if (vendor.isEmpty()) {
            // The lock on the class object keeps concurrent constructors from creating two
            // placeholder instances.
            synchronized (UnknownVendorModel.class) {
                if (UnknownVendorModel.instance == null) {
                    UnknownVendorModel.instance = new UnknownVendorModel();
                }
            }
            this.vendorSource = UnknownVendorModel.instance;
        } else {
            this.vendorSource = new VendorModel(vendor);
        }

        if (model.isEmpty()) {
            synchronized (UnknownVendorInfo.class) {
                if (UnknownVendorInfo.instance == null) {
                    UnknownVendorInfo.instance = new UnknownVendorInfo();
                }
            }
            this.modelSource = UnknownVendorInfo.instance;
        } else {
            this.modelSource = new BaseElement(model);
        }

    }

    /**
     * Used by UnknownAccessPointVendorModel to pass in the placeholders directly.
     */
    public AccessPointVendorModel(UnknownVendorModel vendorSource, UnknownVendorInfo modelSource) {
        this.vendorSource = vendorSource;
        this.modelSource = modelSource;
    }

    public boolean equals(Object other) {
        boolean result = false;
        if (other == null) {
            return false;
        } else if (other.getClass() != this.getClass()) {
            return false;
        } else {
            AccessPointVendorModel model = (AccessPointVendorModel)other;
            if (model.vendorSource.equals(this.vendorSource) && model.modelSource.equals(this.modelSource)) {
                result = true;
            }

            return result;
        }
    }

    public final int hashCode() {
        return this.vendorSource.hashCode() ^ this.modelSource.hashCode();
    }

    public final String toString() {
        return String.format("AccessPointVendorModel<%s, %s>", this.vendorSource, this.modelSource);
    }
}
