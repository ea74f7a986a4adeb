package app.vendor2;

/** The model part of an {@link AccessPointVendorModel}. */
public class BaseElement {
    public final String name;

    public BaseElement(String name) {
        this.name = name;
    }

    /** Same class and same name. */
    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return ((BaseElement) other).name.equals(name);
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
