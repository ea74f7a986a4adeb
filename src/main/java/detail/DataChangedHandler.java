/*
 * On each Open state of the access point detail store, starts AccessPointDetailActivity from the
 * list screen. The intent carries no extras, and only the state's type is checked, by the cast.
 */
package detail;

import android.content.Intent;

import app.accesspoint.state.AccessPointDetailState;

import com.sellenia.analyzer.ap.AccessPointDetailActivity;
import com.sellenia.analyzer.ap.AccessPointListViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Opens the access point detail once a row's radio is opened in its store.
 */
public final class DataChangedHandler implements Consumer {
    public final AccessPointListViewActivity activity;

    public DataChangedHandler(AccessPointListViewActivity accessPointListViewActivity) {
        this.activity = accessPointListViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        o_2.f((AccessPointDetailState.Open) obj, "it");
        AccessPointListViewActivity activity = this.activity;
        activity.startActivity(new Intent(activity, AccessPointDetailActivity.class));
    }
}
