/*
 * Filters card-click events by card type against the adapter's state flags. Only clicks allowed by
 * the current connection, Wi-Fi data, selection and loading state reach later stages.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import com.sellenia.analyzer.main.CardType;
import io.reactivex.rxjava3.functions.Predicate;

public final class CardVisibilityFilter<T> implements Predicate {
    public final StreamCardAdapter adapter;

    public CardVisibilityFilter(StreamCardAdapter streamCardAdapter) {
        this.adapter = streamCardAdapter;
    }

    @Override
    public final boolean test(Object obj) {
        CardType cardType = (CardType) obj;
        Intrinsics.checkNotNullParameter(cardType, "it");
        boolean z10 = true;
        // Interferers clicks pass whenever the adapter is connected, whatever the other flags
        // hold.
        if (cardType instanceof CardType.InterferersType) {
            return this.adapter.isConnected;
        }
        // Connectivity clicks need all three flags: connected, Wi-Fi data present and an access
        // point selected. Any false flag drops the click.
        if (cardType instanceof CardType.ConnectivityType) {
            StreamCardAdapter streamCardAdapter = this.adapter;
            if (!streamCardAdapter.isConnected || !streamCardAdapter.hasWifiData || !streamCardAdapter.hasSelection) {
                z10 = false;
            }
            return z10;
        }
        // Every other card type passes only while connected and loading. For example, isConnected
        // true with isLoading false yields false.
        StreamCardAdapter streamCardAdapter2 = this.adapter;
        if (!streamCardAdapter2.isConnected || !streamCardAdapter2.isLoading) {
            z10 = false;
        }
        return z10;
    }
}
