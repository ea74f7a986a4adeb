/*
 * Turns DetailEvent values into intents for the detail store. The only event handled is the back
 * button: it becomes BackIntent when the store's state is InterferenceState.Active and HomeIntent
 * otherwise, and is wrapped by Utils.newBlockWrapper and passed to the store's intents. Both
 * intents produce InterferenceState.Inactive, so the branch changes only which intent is sent.
 */
package app.interference;

import android.util.Log;

import app.events.DetailEvent;
import app.transform.FunctionTransform;
import app.util.Utils;
import app.viewmodel2.FirstStateViewModel;
import state.interference.InterferenceState;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import we.o_2;

public final class ChannelDetailIntentFactory {
	public final FirstStateViewModel detailModelStore;

	public ChannelDetailIntentFactory(FirstStateViewModel firstStateViewModel) {
		o_2.f(firstStateViewModel, "interferenceDetailModelStore");
		this.detailModelStore = firstStateViewModel;
		// created but never kept
		new CompositeDisposable();
	}

	public final void handleEvent(DetailEvent detailEvent) {
		ve.l_2 interferenceDetailIntent;
		o_2.f(detailEvent, "event");
		FirstStateViewModel firstStateViewModel = detailModelStore;

		if (o_2.a(detailEvent, DetailEvent.BackButtonClick.INSTANCE)) {
			if (detailModelStore.state instanceof InterferenceState.Active) {
				interferenceDetailIntent = BackIntent.INSTANCE;
			} else {
				Log.e("ChannelDetailIntentFactory", "weird sh*t happened");
				interferenceDetailIntent = HomeIntent.INSTANCE;
			}
			FunctionTransform transform = Utils.newBlockWrapper(interferenceDetailIntent);
			firstStateViewModel.intents.onNext(transform);
			return;
		}
		// Any event other than BackButtonClick lands here and throws, so a new DetailEvent kind
		// needs a branch above.
		throw new kotlin.NoWhenBranchMatchedException();
	}
}
