/*
 * On each AccessPointDetailState.Open value, starts AccessPointDetailActivity from the
 * connectivity activity. It uses an explicit Intent with no extras, so nothing about the opened
 * item travels in the Intent.
 */
package connectivity;

import android.app.Activity;
import android.content.Intent;

import com.sellenia.analyzer.ap.AccessPointDetailActivity;
import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.accesspoint.state.AccessPointDetailState;

public final class OpenAccessPointDetailConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_onStart;

    public OpenAccessPointDetailConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_onStart = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        we.o_2.f((AccessPointDetailState.Open) o, "it");
        Activity $this$startActivity$iv = this.$this_onStart;
        $this$startActivity$iv.startActivity(new Intent($this$startActivity$iv, AccessPointDetailActivity.class));
    }
}
