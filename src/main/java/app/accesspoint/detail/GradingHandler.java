/*
 * Consumes grading states; every state updates the interference, and only the first one also
 * builds the adapter.
 */
package app.accesspoint.detail;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.state4.GradingState;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.ap.AccessPointDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import we.o_2;

/**
 * Keeps the grading of the selected profile and builds the SSID list with it the first time; the
 * list fills from the shown radio at once when one is there.
 */
public final class GradingHandler implements Consumer {
    public final AccessPointDetailActivity activity;

    public GradingHandler(AccessPointDetailActivity accessPointDetailActivity) {
        this.activity = accessPointDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        GradingState.GradingEmitting grading = (GradingState.GradingEmitting) obj;
        o_2.f(grading, "it");
        AccessPointDetailActivity activity = this.activity;
        activity.setChannelInterference(grading.gradingManager);
        // Once setPresenter has run, presenter is non-null, so later gradings skip this block and
        // the adapter keeps the first gradingManager while channelInterference follows each new
        // one.
        if (activity.getPresenter() == null) {
            SsidListAdapter adapter = new SsidListAdapter(activity, grading.gradingManager);
            activity.binding.ssidListHeaderLayout.observeAdapter(adapter);
            RecyclerView list = activity.binding.ssidListHeaderLayout.findViewById(R.id.ssidRecyclerView);
            list.setAdapter(adapter);
            list.setLayoutManager(new LinearLayoutManager(1));
            activity.setPresenter(adapter);
            // Without a shown radio the list stays empty here; GroupedRadiosHandler passes the
            // APMs to the adapter once one is found, since it checks the same presenter.
            if (activity.getAccessPoint() != null) {
                adapter.i(new ArrayList<>(activity.getAccessPoint().apms.values()));
            }
        }
    }
}
