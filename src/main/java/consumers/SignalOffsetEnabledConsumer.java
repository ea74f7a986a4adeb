/*
 * On each offset state, stores the effective offset on both radio list adapters and redraws all
 * their rows.
 */
package consumers;

import app.state4.SignalOffsetState;

import com.sellenia.analyzer.ap.AccessPointAdapter;
import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Applies the signal offset to both radio lists; a disabled offset counts as 0.
 */
public final class SignalOffsetEnabledConsumer implements Consumer {
    public final ChannelDetailActivity activity;

    public SignalOffsetEnabledConsumer(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        SignalOffsetState.SignalOffsetEnabled offset = (SignalOffsetState.SignalOffsetEnabled) obj;
        o_2.f(offset, "it");
        // For example, an enabled offset of 5 stores 5, while a disabled offset of 5 stores 0.
        int value = offset.isEnabled ? offset.offset : 0;
        // Missing adapters are skipped, so an adapter created after this call does not receive
        // this value from here.
        for (AccessPointAdapter adapter : new AccessPointAdapter[]{this.activity.getCurrentAp(), this.activity.getOtherAp()}) {
            if (adapter != null) {
                adapter.rssiOffset = value;
                // Marking the whole range as changed makes every row rebind with the new offset.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), null);
            }
        }
    }
}
