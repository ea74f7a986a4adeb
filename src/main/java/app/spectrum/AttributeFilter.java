package app.spectrum;

import replay.ReplayFileReader;

/**
 * Source of recorded states: holds the reader of the recordings in the assets.
 */
public class AttributeFilter {
    public final ReplayFileReader reader;

    public AttributeFilter(ReplayFileReader reader) {
        this.reader = reader;
    }
}
