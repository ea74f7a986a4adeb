/*
 * Stores the grading manager from each GradingEmitting state on the activity as its noise meter,
 * then creates the two radio list adapters if they are still missing. setUpAdapters is static so
 * other consumers can reuse it. It reads and writes the adapters through the activity, so repeated
 * calls do nothing once both adapters exist.
 */
package consumers;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.state4.GradingState;

import com.sellenia.analyzer.ap.AccessPointAdapter;
import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Keeps the grading of the selected profile and, once it is known, creates the two radio lists
 * of the channel: the own network's radios and the others'.
 */
public final class GradingEmittingConsumer implements Consumer {
    public final ChannelDetailActivity activity;

    public GradingEmittingConsumer(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        GradingState.GradingEmitting grading = (GradingState.GradingEmitting) obj;
        o_2.f(grading, "it");
        // The noise meter must be stored before setUpAdapters runs, because that method returns
        // early while it is null.
        this.activity.setNoiseMeter(grading.gradingManager);
        setUpAdapters(this.activity);
    }

    /**
     * Creates each list adapter at most once, and only when the grading is known.
     */
    public static void setUpAdapters(ChannelDetailActivity activity) {
        // Both adapters are built with the noise meter, so nothing is created before a grading has
        // arrived.
        if (activity.getNoiseMeter() == null) {
            return;
        }
        if (activity.getCurrentAp() == null) {
            // The own network's adapter passes true and false as its third and fifth arguments,
            // and the other networks' adapter passes the reverse.
            AccessPointAdapter adapter = new AccessPointAdapter(activity.getChannelProvider(), activity, true, activity.getNoiseMeter(), false, true, true);
            activity.binding.currentApListHeader.observeAdapter(adapter);
            // Once the adapter is stored on the activity, a later call finds it non-null and skips
            // this block.
            activity.setCurrentAp(adapter);
            activity.binding.associatedNetworkRecyclerView.setItemAnimator(null);
            activity.binding.associatedNetworkRecyclerView.setAdapter(adapter);
            activity.binding.associatedNetworkRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        }
        if (activity.getOtherAp() == null) {
            AccessPointAdapter adapter = new AccessPointAdapter(activity.getChannelProvider(), activity, false, activity.getNoiseMeter(), true, true, true);
            activity.binding.otherApListHeader.observeAdapter(adapter);
            activity.setOtherAp(adapter);
            activity.binding.otherNetworkRecyclerView.setItemAnimator(null);
            activity.binding.otherNetworkRecyclerView.setAdapter(adapter);
            activity.binding.otherNetworkRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        }
    }
}
