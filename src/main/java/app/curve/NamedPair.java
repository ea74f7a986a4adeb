/*
 * An immutable pair of a key string and a value string.
 */
package app.curve;

public final class NamedPair {
    public final String key;
    public final String value;


    public NamedPair(String key, String parsing, String value) {
        this.key = key;
        this.value = value;
    }

}
