// Stand-in for kotlin.Triple under the name lang.ChannelListData, whose inlined getters became reads of
// the named fields: holds the three values.
package lang;

public final class ChannelListData<A, B, C> {

    public final A selectedChannel;

    public final B statistics;

    public final C checkedId;

    public ChannelListData(A selectedChannel, B statistics, C checkedId) {
        this.selectedChannel = selectedChannel;
        this.statistics = statistics;
        this.checkedId = checkedId;
    }
}
