package app.accesspoint.detail;

import com.sellenia.analyzer.ap.AccessPointDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import we.o_2;

/**
 * Shows the radio ChannelHandler found: its details, its SSIDs (one per measured BSSID) and the
 * channel rows, which can be opened only once the channel has statistics.
 */
public final class GroupedRadiosHandler implements Consumer {
    public final AccessPointDetailActivity activity;

    public GroupedRadiosHandler(AccessPointDetailActivity accessPointDetailActivity) {
        this.activity = accessPointDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        o_2.f(obj, "pair");
        AccessPointDetailActivity activity = this.activity;
        if (activity.getAccessPoint() == null) {
            return;
        }
        activity.setDataLoaded(true);
        activity.setHasPendingUpdate(false);
        AccessPointDetailActivity.bindAccessPoint(activity);
        AccessPointDetailActivity.updateArrowVisibility(activity, activity.getChannelUtilization() != null);
        SsidListAdapter adapter = activity.getPresenter();
        if (adapter != null) {
            adapter.i(new ArrayList<>(activity.getAccessPoint().apms.values()));
        }
    }
}
