package filters;

import app.regulatory.model.Bandwidth;
import app.regulatory.model.Channel;

/**
 * Keeps the 20 MHz channels of a plan, the ones an interference event names as affected. kind
 * tells the filters of one shared class apart; this one is the only kind the callers use.
 */
public final class ChannelFilter {
    public final int kind;

    public ChannelFilter(int kind) {
        this.kind = kind;
    }

    public final boolean test(Object channel) {
        return ((Channel) channel).bandwidth == Bandwidth.BW_20;
    }
}
