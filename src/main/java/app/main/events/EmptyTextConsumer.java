/*
 * Updates the main status text while Wi-Fi is disconnected, choosing the message from the paired
 * sidekick state. Each emission is a Pair whose first element is a SidekickState and whose second
 * is a ConnectionState, and both are null-checked before use. For any connection state other than
 * Disconnected, the text is left as it was.
 */
package app.main.events;

import android.widget.TextView;

import binding.MainViewBinding;
import kotlin.jvm.internal.Intrinsics;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.main.MainViewActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.ConnectionState;
import app.state4.SidekickState;
import kotlin.Pair;

public final class EmptyTextConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public EmptyTextConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        Object first = pair.getFirst();
        Intrinsics.checkNotNullExpressionValue(first, "it.first");
        SidekickState sidekickState = (SidekickState) first;
        Object second = pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(second, "it.second");
        // Only the Disconnected singleton, compared by equality, triggers a change of text.
        if (Intrinsics.areEqual((ConnectionState) second, ConnectionState.Disconnected.INSTANCE)) {
            TextView statusText;
            int textRes;
            // A connected sidekick prompts the user to choose a network. Any other sidekick state
            // reports that Wi-Fi is not connected.
            if (sidekickState instanceof SidekickState.SidekickConnected) {
                MainViewBinding mainViewBinding = this.activity.binding;
                // binding is assigned later on the activity. Reading it while still unset throws
                // rather than returning null, and the same holds in the other branch.
                if (mainViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                statusText = mainViewBinding.statusText;
                textRes = R.string.choose_a_network;
            } else {
                MainViewBinding mainViewBinding2 = this.activity.binding;
                if (mainViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                statusText = mainViewBinding2.statusText;
                textRes = R.string.wifi_not_connected;
            }
            // Both branches end here, so exactly one string resource is applied per disconnected
            // emission.
            statusText.setText(textRes);
        }
    }
}
