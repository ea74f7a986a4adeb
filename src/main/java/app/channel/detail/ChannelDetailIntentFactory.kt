/*
 * Turns channel events into state-transform intents and pushes each onto the store's intent
 * stream. A detail action picks its intent from the current ChannelState. Every other event sends
 * the detail init intent.
 */
package app.channel.detail

import android.util.Log
import com.sellenia.analyzer.channel.ChannelEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.util.Utils.newBlockWrapper
import app.state.ChannelState
import textdefaults.DefaultTextStore

internal class ChannelDetailIntentFactory(
        private val channelDetailModelStore: DefaultTextStore,
) {

    private val disposables = CompositeDisposable()

    fun handleEvent(event: ChannelEvent) {
        val intent = when (event) {
            is ChannelEvent.ChannelDetailAction ->
                channelDetailModelStore.state.let {
                    when {
                        // An active state with more than one active screen steps back, and
                        // otherwise it closes the channel. For example, screenCountActive 2 yields
                        // PreviousRadioIntent, while 1 yields ChannelCloseIntent.
                        it is ChannelState.Active && it.screenCountActive > 1 ->
                            newBlockWrapper(PreviousRadioIntent(it))
                        it is ChannelState.Active ->
                            newBlockWrapper(ChannelCloseIntent.INSTANCE)
                        else -> {
                            // Any state that is not active logs an error and falls back to the
                            // open intent.
                            Log.e("ChannelDetailIntentFactory", "weird sh*t happened")
                            newBlockWrapper(ChannelOpenIntent.INSTANCE)
                        }
                    }
                }

            else ->
                newBlockWrapper(ChannelDetailInit.INSTANCE)
        }

        // The wrapped intent is cast unchecked to a ChannelState transform so it fits the store's
        // subject type.
        @Suppress("UNCHECKED_CAST")
        channelDetailModelStore.intents.onNext(intent as app.transform.Transform<ChannelState>)
    }

}
