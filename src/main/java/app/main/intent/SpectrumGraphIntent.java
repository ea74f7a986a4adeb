/*
 * Reducer used for the OverviewType card: for a ConnectToPassiveDataStream it sends a band
 * selection to the spectrum graph store and returns the state's reset() result. Otherwise it
 * throws IllegalStateException with both class names. Like the other intents here, it keeps only
 * the MainViewModel and reads the store from it at call time.
 */
package app.main.intent;

import app.stream.ConnectState;
import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.sellenia.ess.model.FrequencyBand;

import graph.BandSelectionIntent;

public final class SpectrumGraphIntent extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public SpectrumGraphIntent(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConnectState connectState = (ConnectState) obj;
        Intrinsics.checkNotNullParameter(connectState, "$this$intent");
        // Conditional cast that turns any other ConnectState into null.
        ConnectState.ConnectToPassiveDataStream connectToPassiveDataStream = (ConnectState.ConnectToPassiveDataStream) (!(connectState instanceof ConnectState.ConnectToPassiveDataStream) ? null : connectState);
        if (connectToPassiveDataStream != null) {
            // The spectrum graph store is sent a band selection for FrequencyBand.TWO before the
            // reset state is returned. A state of any other type sends nothing.
            this.viewModel.spectrumGraphModelStore.intents.onNext(Utils.newBlockWrapper(new BandSelectionIntent(FrequencyBand.TWO)));
            return connectToPassiveDataStream.reset();
        }
        // Reached only for a non-matching state; the message reads like "[Looking for class X but
        // was class Y]", built from Class.toString().
        StringBuilder sb = new StringBuilder();
        sb.append("encountered an inconsistent State. [Looking for ");
        sb.append(ConnectState.ConnectToPassiveDataStream.class);
        sb.append(" but was ");
        sb.append(connectState.getClass());
        sb.append("]");
        throw new IllegalStateException(sb.toString());
    }
}
