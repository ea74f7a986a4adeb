/*
 * Immutable pair of a done count and a total count.
 */
package app.stats;

public final class Progress {

    public Progress(long done, long total) {
        this.done = done;
        this.total = total;
    }

    public final long done;
    public final long total;
}
