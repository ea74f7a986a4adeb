package wifi.elements;

/**
 * An 802.11 information element read by an {@link ElementFactory}. {@link ElementSet} keeps one per
 * concrete class.
 */
public interface ParsedElement {
}
