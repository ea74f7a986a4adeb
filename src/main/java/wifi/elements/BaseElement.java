package wifi.elements;

/**
 * Base of the parsed elements with fixed fields. data and length hold the raw body where the
 * factory keeps it (e.g. {@link WpaInformation}).
 */
public abstract class BaseElement implements ParsedElement {
    public byte[] data;
    public int length;
}
