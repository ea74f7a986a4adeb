/*
 * Looks up a string property value by its key.
 */
package app.logging;

public interface PropertySource {
    String getProperty(String key);
}
