/*
 * Forwards each card-click event, cast to CardType and null-checked, to the view model's
 * handleEvent. It is the last step of the click pipeline built in
 * StreamCardAdapter.onCreateViewHolder.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import com.sellenia.analyzer.main.CardType;
import app.main.intent.MainViewModel;
import io.reactivex.rxjava3.functions.Consumer;

public final class EventForwarder implements Consumer {
    public final MainViewModel intentFactory;

    public EventForwarder(MainViewModel mainViewModel) {
        this.intentFactory = mainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        CardType cardType = (CardType) obj;
        Intrinsics.checkNotNullParameter(cardType, "p0");
        this.intentFactory.handleEvent(cardType);
    }
}
