/*
 * Placeholder model with an empty name that prints as "unknown"; instance holds the shared copy.
 */
package app.vendor2;

public final class UnknownVendorInfo extends BaseElement {
    public static volatile UnknownVendorInfo instance;

    public UnknownVendorInfo() {
        super("");
    }

    public final String toString() {
        return "unknown";
    }
}
