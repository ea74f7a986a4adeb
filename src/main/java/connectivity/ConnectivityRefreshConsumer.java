/*
 * On a ConnectivityState.Closed value, calls the activity's static initAdapters with that
 * activity. Only the value's type is checked, through the cast; none of its data is read.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import viewstate.ConnectivityState;

public final class ConnectivityRefreshConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_onStart;

    public ConnectivityRefreshConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_onStart = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        we.o_2.f((ConnectivityState.Closed) o, "it");
        ConnectivityViewActivity.initAdapters(this.$this_onStart);
    }
}
