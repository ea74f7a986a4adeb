/*
 * Tells RecyclerView's DiffUtil how to compare channel statistics rows. Two rows are the same item
 * when their channels match under Utils.isSameItem, and unchanged when the whole ChannelStatistics
 * objects are equal.
 */
package app.channel.list;

import androidx.recyclerview.widget.DiffUtil;

import app.spectrum.data.ChannelStatistics;
import app.util.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDiffCallback extends DiffUtil.ItemCallback<ChannelStatistics> {
    @Override
    public final boolean areContentsTheSame(ChannelStatistics channelStatistics, ChannelStatistics channelStatistics2) {
        ChannelStatistics channelStatistics3 = channelStatistics;
        ChannelStatistics channelStatistics4 = channelStatistics2;
        // This is null-safe equals through Intrinsics.areEqual, so a change in any compared field
        // rebinds the row.
        return Intrinsics.areEqual(channelStatistics3, channelStatistics4);
    }

    @Override
    public final boolean areItemsTheSame(ChannelStatistics channelStatistics, ChannelStatistics channelStatistics2) {
        ChannelStatistics channelStatistics3 = channelStatistics;
        ChannelStatistics channelStatistics4 = channelStatistics2;
        // Two statistics for the same channel with different values count as one changed item, not
        // as a removal plus an insertion.
        return Utils.isSameItem(channelStatistics3.channel, channelStatistics4.channel);
    }
}
