/*
 * Each Expanded state of the access point list store reapplies the checked band on the activity.
 * It uses the checkedButtonId the activity already holds, and nothing in the state is read.
 */
package detail;

import app.accesspoint.state.AccessPointListState;

import com.sellenia.analyzer.ap.AccessPointListViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Shows the checked band again when the list is opened (Expanded).
 */
public final class FailedHandler implements Consumer {
    public final AccessPointListViewActivity activity;

    public FailedHandler(AccessPointListViewActivity accessPointListViewActivity) {
        this.activity = accessPointListViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        o_2.f((AccessPointListState.Expanded) obj, "it");
        this.activity.applyCheckedState();
    }
}
