/*
 * Stores each grading emission's gradingManager in the activity's scanResult field.
 * AccessPointListConsumer reads that field to look up the ping RTT threshold, and each later
 * emission replaces the earlier value.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.GradingState;

public final class AccessPointSelectedConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_postAccessPointChanged;

    public AccessPointSelectedConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_postAccessPointChanged = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        GradingState.GradingEmitting gradingEmitting = (GradingState.GradingEmitting) o;
        we.o_2.f(gradingEmitting, "it");
        this.$this_postAccessPointChanged.scanResult = gradingEmitting.gradingManager;
    }
}
