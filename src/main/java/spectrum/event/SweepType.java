/*
 * Sweep order; SpectrumStreamStart maps code 0 to RANDOM, 1 to ASCENDING.
 */
package spectrum.event;

public enum SweepType {
    RANDOM, ASCENDING
}
