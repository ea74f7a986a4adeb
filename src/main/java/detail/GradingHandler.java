package detail;

import app.state4.GradingState;

import com.sellenia.analyzer.ap.AccessPointListViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Keeps the grading of the selected profile and creates the two lists once it is known.
 */
public final class GradingHandler implements Consumer {
    public final AccessPointListViewActivity activity;

    public GradingHandler(AccessPointListViewActivity accessPointListViewActivity) {
        this.activity = accessPointListViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        GradingState.GradingEmitting grading = (GradingState.GradingEmitting) obj;
        o_2.f(grading, "it");
        this.activity.scanModel = grading.gradingManager;
        AccessPointListViewActivity.setUpAdapters(this.activity);
    }
}
