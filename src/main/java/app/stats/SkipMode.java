/*
 * Enumerates the skip modes SK1 and SK2, plus None.
 */
package app.stats;

public enum SkipMode {
    SK1,
    SK2,
    None;
}
