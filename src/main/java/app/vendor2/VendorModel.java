package app.vendor2;

/** The vendor part of an {@link AccessPointVendorModel}. */
public class VendorModel {
    public final String name;

    public VendorModel(String name) {
        this.name = name;
    }

    /** Same class and same name. */
    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return ((VendorModel) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
