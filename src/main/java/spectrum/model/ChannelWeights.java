/*
 * Holds, for one spectrum bin, the positions of the channels that overlap it, each channel's
 * overlap weight, and whether any channel overlaps it.
 */
package spectrum.model;

public final class ChannelWeights {
    public static final ChannelWeights EMPTY = new ChannelWeights(new Integer[0], new Double[0], false);
    public boolean active;
    public Integer[] channels;
    public Double[] weights;

    public ChannelWeights(Integer[] channels, Double[] weights, boolean active) {
        this.channels = channels;
        this.weights = weights;
        this.active = active;
    }
}
