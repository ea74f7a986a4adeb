/*
 * Pushes a ChannelListData into the channel list screen. The selected channel's statistics go to
 * the top adapter, every other entry goes to the second adapter, and the whole list goes to the
 * utilization graph. It also records the selected statistics in the activity's mode field and the
 * checked id in checkedButtonId, which BandSelectionUpdater and AdapterInitializer read later.
 * Choosing the all-bands button hides the graph, collapses the second header and turns on
 * frequency display; a single band does the reverse. An adapter that is still null is skipped.
 */
package app.channel.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;
import com.sellenia.analyzer.channel.ChannelListActivity;
import com.sellenia.analyzer.channel.ChannelListAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import app.spectrum.data.ChannelStatistics;
import app.util.Utils;
import binding.ActivityBinding;
import lang.ChannelListData;
import com.sellenia.ess.model.FrequencyBand;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListUpdater<T> implements Consumer {
    public final ChannelListActivity activity;

    public ChannelListUpdater(ChannelListActivity channelListActivity) {
        this.activity = channelListActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChannelListData channelListData = (ChannelListData) obj;
        Intrinsics.checkNotNullParameter(channelListData, "<name for destructuring parameter 0>");
        ChannelStatistics channelStatistics = (ChannelStatistics) channelListData.selectedChannel;
        ArrayList list = (ArrayList) channelListData.statistics;
        int intValue = ((Number) channelListData.checkedId).intValue();
        ChannelListActivity channelListActivity = this.activity;
        // The selection is stored before the split, because both filters below compare against
        // activity.mode.channel.
        channelListActivity.mode = channelStatistics;
        ArrayList arrayList = new ArrayList();
        // This collects the entries whose channel matches the selected channel under
        // Utils.isSameItem.
        for (Object obj2 : list) {
            if (Utils.isSameItem(((ChannelStatistics) obj2).channel, channelListActivity.mode.channel)) {
                arrayList.add(obj2);
            }
        }
        ChannelListAdapter channelListAdapter = this.activity.listAdapter;
        if (channelListAdapter != null) {
            boolean z = true;
            // showFrequency follows the button: intValue == R.id.buttonAll sets it true, and a
            // single-band id sets it false.
            if (intValue != R.id.buttonAll) {
                z = false;
            }
            if (z != channelListAdapter.showFrequency) {
                channelListAdapter.showFrequency = z;
            }
        }
        if (channelListAdapter != null) {
            channelListAdapter.submitList(arrayList);
        }
        RecyclerView.Adapter channelListAdapter2 = this.activity.listAdapter;
        if (channelListAdapter2 != null) {
            // This rebinds every current row, so a showFrequency change also shows on rows that
            // DiffUtil finds equal.
            channelListAdapter2.notifyItemRangeChanged(0, channelListAdapter2.getItemCount(), null);
        }
        ChannelListActivity channelListActivity2 = this.activity;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : list) {
            // This is the exact complement of the first filter, so each entry lands in exactly one
            // of the two adapters.
            if (!Utils.isSameItem(((ChannelStatistics) obj3).channel, channelListActivity2.mode.channel)) {
                arrayList2.add(obj3);
            }
        }
        ChannelListAdapter channelListAdapter3 = this.activity.otherAdapter;
        if (channelListAdapter3 != null) {
            boolean z2 = intValue == R.id.buttonAll;
            if (z2 != channelListAdapter3.showFrequency) {
                channelListAdapter3.showFrequency = z2;
            }
        }
        if (channelListAdapter3 != null) {
            channelListAdapter3.submitList(arrayList2);
        }
        RecyclerView.Adapter channelListAdapter4 = this.activity.otherAdapter;
        if (channelListAdapter4 != null) {
            channelListAdapter4.notifyItemRangeChanged(0, channelListAdapter4.getItemCount(), null);
        }
        ChannelListActivity channelListActivity3 = this.activity;
        // The layout changes only when the button changes. View visibility 8 is GONE and 0 is
        // VISIBLE, so the graph hides for all bands and shows for a single band.
        if (channelListActivity3.checkedButtonId != intValue) {
            ActivityBinding activityBinding = channelListActivity3.binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = activityBinding.graph;
            Intrinsics.checkNotNullExpressionValue(view, "binding.graph");
            view.setVisibility(intValue == R.id.buttonAll ? 8 : 0);
            ActivityBinding activityBinding2 = channelListActivity3.binding;
            if (activityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CollapsibleListHeaderLayout collapsibleListHeaderLayout = activityBinding2.otherHeader;
            // The second header is collapsed for all bands and expanded for a single band;
            // updateExpandState applies the flag.
            collapsibleListHeaderLayout.collapsed = intValue == R.id.buttonAll;
            collapsibleListHeaderLayout.updateExpandState();
            // The new id is stored first, so toBand(checkedButtonId) resolves the band of the
            // button just chosen.
            channelListActivity3.checkedButtonId = intValue;
            new FrequencyBandUpdater(channelListActivity3).invoke(channelListActivity3.toBand(channelListActivity3.checkedButtonId));
        } else {
            // When the button is the same as before, this only syncs the graph's band, setting it
            // only when it differs, which is the same check FrequencyBandUpdater makes.
            FrequencyBand band = channelListActivity3.toBand(intValue);
            Intrinsics.checkNotNullParameter(band, "band");
            ActivityBinding activityBinding3 = channelListActivity3.binding;
            if (activityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (activityBinding3.graph.getCurrentFrequencyBand() != band) {
                ActivityBinding activityBinding4 = channelListActivity3.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding4.graph.setCurrentFrequencyBand(band);
            }
        }
        ActivityBinding activityBinding5 = this.activity.binding;
        if (activityBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The graph receives the whole list, with the selected channel's entries included.
        activityBinding5.graph.setChannelStatistics(list);
        ActivityBinding activityBinding6 = this.activity.binding;
        if (activityBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = activityBinding6.graph;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.graph");
        // Visibility is set again on every call, so the graph's state holds even when the button
        // did not change.
        view2.setVisibility(intValue == R.id.buttonAll ? 8 : 0);
        ChannelListActivity channelListActivity4 = this.activity;
        // In portrait layout, the scroll view's visibility is left unchanged.
        if (!channelListActivity4.portraitLayout) {
            ActivityBinding activityBinding7 = channelListActivity4.binding;
            if (activityBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The list is shown only while all bands are selected
            View view3 = activityBinding7.listScrollView;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.listScrollView");
            view3.setVisibility(intValue == R.id.buttonAll ? 0 : 8);
        }
    }
}
