/*
 * Routes AnalyzerEvent values into work on the handler's viewModelStore. Each handled event
 * becomes one object passed to that store's intents. Clear-all and refresh become blocks built by
 * Utils.newBlockWrapper, while band clicks, list clears and list item clicks become side effects
 * built by Utils.newLazyFlow. When run, those side effects reach the other collaborators held
 * here: eventDataManager, detailModelStore and deviceStatusModelStore. All four collaborators are
 * set once in the constructor and shared with the side effects through this handler.
 */
package app.interference;

import com.sellenia.ess.model.FrequencyBand;
import app.domain.interference.InterferenceDetectionEvent;
import app.events.AnalyzerEvent;
import firmware.update.InterferenceTracker;
import app.store2.StateStore;
import app.viewmodel2.FirstStateViewModel;
import app.viewmodel2.SecondStateViewModel;
import ui.adapter.ItemListAdapter;

import we.o_2;

public final class InterferenceEventHandler {
	public final FirstStateViewModel detailModelStore;

	public final ItemListAdapter deviceStatusModelStore;

	public final InterferenceTracker eventDataManager;

	public final SecondStateViewModel viewModelStore;

	public InterferenceEventHandler(SecondStateViewModel interferenceViewModelStore, FirstStateViewModel interferenceDetailModelStore,
									InterferenceTracker interferenceEventDataManager, ItemListAdapter deviceStatusModelStore) {
		o_2.f(interferenceViewModelStore, "interferenceViewModelStore");
		o_2.f(interferenceDetailModelStore, "interferenceDetailModelStore");
		o_2.f(interferenceEventDataManager, "interferenceEventDataManager");
		o_2.f(deviceStatusModelStore, "deviceStatusModelStore");
		this.viewModelStore = interferenceViewModelStore;
		this.detailModelStore = interferenceDetailModelStore;
		this.eventDataManager = interferenceEventDataManager;
		this.deviceStatusModelStore = deviceStatusModelStore;
	}

	public final void handleEvent(AnalyzerEvent analyzerEvent) {
		o_2.f(analyzerEvent, "event");
		StateStore viewModel = viewModelStore;
		Object wrapper;

			if (o_2.a(analyzerEvent, AnalyzerEvent.ClearAllClick.INSTANCE)) {
				wrapper = app.util.Utils.newBlockWrapper(BandCancelIntent.INSTANCE);
			} else if (analyzerEvent instanceof AnalyzerEvent.ClearListClick) {
				FrequencyBand band = ((AnalyzerEvent.ClearListClick) analyzerEvent).band;
				// ClearListClick goes to BandSideEffect, which also updates eventDataManager.
				// FrequencyBandClick below uses NoBandSideEffect, which only queues the band
				// selection.
				wrapper = app.util.Utils.newLazyFlow(new BandSideEffect(this, band));
			} else if (analyzerEvent instanceof AnalyzerEvent.FrequencyBandClick) {
				AnalyzerEvent.FrequencyBandClick frequencyBandClick = (AnalyzerEvent.FrequencyBandClick) analyzerEvent;
				wrapper = app.util.Utils.newLazyFlow(new NoBandSideEffect(this, frequencyBandClick.band));
			} else if (analyzerEvent instanceof AnalyzerEvent.InterferenceListItemClick) {
				InterferenceDetectionEvent interferenceEvent = ((AnalyzerEvent.InterferenceListItemClick) analyzerEvent).interferenceEvent;
				wrapper = app.util.Utils.newLazyFlow(new InterferenceSideEffect(this, interferenceEvent));
			} else if (o_2.a(analyzerEvent, AnalyzerEvent.RefreshClick.INSTANCE)) {
				// RefreshSideEffect returns a BandState, so it is wrapped like an intent. Running
				// it also queues ShowDefaultIntent on deviceStatusModelStore.
				wrapper = app.util.Utils.newBlockWrapper(new RefreshSideEffect(this));
			} else {
				// Unmatched events throw before anything is passed to the store.
				throw new kotlin.NoWhenBranchMatchedException();
			}

			viewModel.intents.onNext(wrapper);
	}

}
