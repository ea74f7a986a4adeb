/*
 * Placeholder vendor with an empty name; it equals only the object stored in instance and prints
 * as "unknown".
 */
package app.vendor2;

public final class UnknownVendorModel extends VendorModel {
    public static UnknownVendorModel instance;

    public UnknownVendorModel() {
        super("");
    }

    public final boolean equals(Object other) {
        return instance == other;
    }

    public final String toString() {
        return "unknown";
    }
}
