package app.model2;

/**
 * Base of a stored piece of a spectrum sweep; it carries the time the piece was taken.
 */
public class SpectrumPart {
    public Long timestamp;

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
