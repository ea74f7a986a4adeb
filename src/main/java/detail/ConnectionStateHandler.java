package detail;

import app.state4.ConnectionState;

import com.sellenia.analyzer.ap.AccessPointListViewActivity;
import com.sellenia.analyzer.R;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Titles the own network's list with the SSID the phone is connected to; without a connection
 * the list keeps its default title.
 */
public final class ConnectionStateHandler implements Consumer {
    public final AccessPointListViewActivity activity;

    public ConnectionStateHandler(AccessPointListViewActivity accessPointListViewActivity) {
        this.activity = accessPointListViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        ConnectionState state = (ConnectionState) obj;
        o_2.f(state, "it");
        if (state instanceof ConnectionState.Connected) {
            this.activity.binding.currentApListHeader.setTitleText(((ConnectionState.Connected) state).ssid);
        }
    }
}
