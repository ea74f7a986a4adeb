/*
 * Holds a prefix together with its vendor and model strings. Two entries are equal when all three
 * strings match, and the hash XORs all three string hashes, so each field must be non-null.
 */
package app.vendor2;

public final class VendorEntry {
    public String prefix;
    public String vendor;
    public String model;

    public VendorEntry(String prefix, String vendor, String model) {
        this.prefix = prefix;
        this.vendor = vendor;
        this.model = model;
    }

    public boolean equals(Object o) {
        if (o != null && o.getClass() == VendorEntry.class) {
            VendorEntry other = (VendorEntry) o;
            return other.prefix.equals(this.prefix) && other.vendor.equals(this.vendor) && other.model.equals(this.model);
        }
        return false;
    }

    public int hashCode() {
        return this.prefix.hashCode() ^ this.vendor.hashCode() ^ this.model.hashCode();
    }
}
