/*
 * On each RoamingHistoryState.Selected value, starts RoamingHistoryDetailActivity from the
 * connectivity activity with an explicit Intent that carries no extras. Inside that screen,
 * RoamingHistoryUpdateConsumer consumes the same Selected type.
 */
package connectivity;

import android.app.Activity;
import android.content.Intent;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;
import com.sellenia.analyzer.connectivity.RoamingHistoryDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import viewstate.RoamingHistoryState;

public final class OpenRoamingHistoryConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_onStart;

    public OpenRoamingHistoryConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_onStart = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        we.o_2.f((RoamingHistoryState.Selected) o, "it");
        Activity $this$startActivity$iv = this.$this_onStart;
        $this$startActivity$iv.startActivity(new Intent($this$startActivity$iv, RoamingHistoryDetailActivity.class));
    }
}
