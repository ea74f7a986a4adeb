package sidekick;

/**
 * The device generation; None while no device is known.
 */
public enum SidekickType {
    None,
    SK1,
    SK2
}
