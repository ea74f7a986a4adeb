package wifi.elements;

/**
 * The parsers here read fixed offsets without their own length checks. parse relies on the length
 * rules enforced in matches.
 */
public interface ElementFactory {

    /**
     * Check if this factory can parse the given InformationElement and create a {@link ParsedElement} from it.
     */
    public boolean matches(int elementId, byte[] elementbytes);

    /**
     * Parses the given InformationElement bytes and creates a {@link ParsedElement}.
     * <b>Note:</b> You should only use this method if a previous call to {@link #matches(int, byte[])} return true.
     */
    public ParsedElement parse(byte[] bytes);

}
