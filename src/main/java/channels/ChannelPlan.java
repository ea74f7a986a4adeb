package channels;

import app.regulatory.model.Channel;

import java.util.ArrayList;

/** The 20 MHz channels of a band plan, in frequency order. */
public final class ChannelPlan {
    public static final ChannelPlan EMPTY = new ChannelPlan(new ArrayList<Channel>());
    /** The 2.4 GHz ISM band, channels 1 to 14. */
    public static final ChannelPlan ISM = new ChannelPlan(Channel.buildChannels24());
    public static final ChannelPlan FIVE_GHZ = new ChannelPlan(Channel.buildChannels5());
    public static final ChannelPlan SIX_GHZ = new ChannelPlan(Channel.buildChannels6());

    public final ArrayList<Channel> channels;

    public ChannelPlan(ArrayList<Channel> channels) {
        this.channels = channels;
    }

    /** A copy of the channel list. */
    public ArrayList<Channel> toList() {
        return new ArrayList<>(channels);
    }
}
