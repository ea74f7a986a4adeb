/*
 * Each Collapsed state of the access point list store finishes the list activity. The cast throws
 * for any other state type, and nothing in the state is read.
 */
package detail;

import app.accesspoint.state.AccessPointListState;

import com.sellenia.analyzer.ap.AccessPointListViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Closes the access point list once its store is Collapsed (back).
 */
public final class ErrorHandler implements Consumer {
    public final AccessPointListViewActivity activity;

    public ErrorHandler(AccessPointListViewActivity accessPointListViewActivity) {
        this.activity = accessPointListViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        o_2.f((AccessPointListState.Collapsed) obj, "it");
        this.activity.finish();
    }
}
