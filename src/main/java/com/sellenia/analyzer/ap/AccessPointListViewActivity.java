/*
 * Shows access points in two lists, associated networks and other networks, alongside a graph,
 * with a radio group that picks a frequency band. onCreate inflates the layout and builds the
 * binding that every other method reads. onResume subscribes back-button clicks, store changes and
 * model states into one CompositeDisposable, and onPause clears it, so these subscriptions live
 * only while the screen is resumed. The checked band button id is held in a field and saved and
 * restored with instance state. That id drives the band filter, the graph's band and whether the
 * other-networks header is collapsed. Each state handler is built with this instance.
 */
package com.sellenia.analyzer.ap;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.ActionBarBinding;
import binding.ActivityAccessPointBinding;
import binding.DetailRowBinding;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.ap.graph.AccessPointGraphView;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;

import app.dynamite.AppDatabases;

import wifi.criteria.ChannelCriteriaChecker;

import detail.CombinedStateFunction;
import detail.CombinedStateHandler;
import detail.ConnectionStateHandler;
import detail.DataChangedHandler;
import detail.ErrorHandler;
import detail.FailedHandler;
import detail.GradingHandler;
import detail.SidekickDisconnectedHandler;

import domain.DomainProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.Observables;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import app.accesspoint.nav.AccessPointEventHandler;

import com.sellenia.ess.model.FrequencyBand;

import app.regulatory.RegulatoryDomain;

import app.accesspoint.state.AccessPointDetailState;
import app.accesspoint.state.AccessPointListState;

import app.screens.StoreRegistry;
import app.screens.SubscribingScreenFragment;

import app.state4.ChannelState;
import app.state4.ConnectionState;
import app.state4.GradingState;
import app.state4.GroupedRadiosState;
import app.state4.SidekickState;
import app.state4.SignalOffsetState;

import app.model3.ModelStateAggregator;

import app.util.Utils;

import viewevents.ViewEventsKt;

import we.Intrinsics;
import we.Reflection;

import app.model.Radio;

public final class AccessPointListViewActivity extends SubscribingScreenFragment {
	public static final int DEFAULT_INDEX;
	/**
	 * Stays null until setUpAdapters builds it, and that method never replaces it once it is set.
	 */
	public AccessPointAdapter associatedNetworkAdapter;
	public ActivityAccessPointBinding binding;
	/**
	 * Resource id of the checked band button. It starts as buttonBand5 and is saved and restored
	 * under CHECKED_BUTTON_ID.
	 */
	public int checkedButtonId;
	/**
	 * Re-read on every resume from the portrait_layout boolean resource.
	 */
	public boolean portraitLayout;
	/**
	 * Looked up only when getValue is first called. Every click event on this screen ends at its
	 * handleEvent.
	 */
	public final Lazy presenter$delegate;
	/**
	 * Returned by getVersion and fixed at 2 by the constructor.
	 */
	public final int version;
	/**
	 * Must be non-null before setUpAdapters builds anything. While it is null, that method returns
	 * without effect.
	 */
	public ChannelCriteriaChecker scanModel;
	/**
	 * onBackPressed feeds a NoneClick through this relay into the same stream as the back button.
	 * A PublishSubject delivers only to current subscribers, so an event sent while the screen is
	 * paused reaches nobody.
	 */
	public final PublishSubject<AccessPointClick.NoneClick> backButtonRelay = PublishSubject.create();
	public AccessPointAdapter otherNetworkAdapter;
	public final Lazy stateStore$delegate;
	public final Lazy eventBus$delegate;
	/**
	 * Holds every subscription made in onResume. onPause clears it rather than disposing it, so
	 * the same container takes new subscriptions on the next resume.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();

	static {
		DEFAULT_INDEX = 0;
	}

	@Override
	public final int getVersion() {
		return version;
	}

	/**
	 * The three lambdas each run a Koin lookup for one type. They are wrapped by
	 * AppDatabases.lazy, and the rest of the class reads them only through getValue.
	 */
	public AccessPointListViewActivity() {
		this.presenter$delegate = AppDatabases.lazy(() -> ((ld.c) AppDatabases.getKoin(this).a).c().a(null, Reflection.a(AccessPointEventHandler.class), null));
		this.eventBus$delegate = AppDatabases.lazy(() -> ((ld.c) AppDatabases.getKoin(this).a).c().a(null, Reflection.a(StoreRegistry.class), null));
		this.stateStore$delegate = AppDatabases.lazy(() -> ((ld.c) AppDatabases.getKoin(this).a).c().a(null, Reflection.a(ModelStateAggregator.class), null));
		this.version = 2;
		this.checkedButtonId = R.id.buttonBand5;
	}

	// Keeps only the entries on the band of the checked button; any other button keeps the whole list.
	public static final List filterByBand(AccessPointListViewActivity activity, List list, int checkedId) {
		ArrayList filtered;
		// Each entry is cast to Radio only when a band button is checked. Example: buttonBand2 on
		// a list whose bands are TWO, FIVE, TWO gives a new list of the first and third entries.
		// buttonAll falls to default and returns the same list object, not a copy.
		switch (checkedId) {
			case R.id.buttonBand2: {
				filtered = new ArrayList<>();
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					Object entry = iterator.next();
					if (AppDatabases.frequencyBandOf((Radio) entry) == FrequencyBand.TWO) {
						filtered.add(entry);
					}
				}
				break;
			}
			case R.id.buttonBand5: {
				filtered = new ArrayList<>();
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					Object entry = iterator.next();
					if (AppDatabases.frequencyBandOf((Radio) entry) == FrequencyBand.FIVE) {
						filtered.add(entry);
					}
				}
				break;
			}
			case R.id.buttonBand6: {
				filtered = new ArrayList<>();
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					Object entry = iterator.next();
					if (AppDatabases.frequencyBandOf((Radio) entry) == FrequencyBand.SIX) {
						filtered.add(entry);
					}
				}
				break;
			}
			default:
				return list;
		}
		return filtered;
	}

	// Creates the two network adapters once the scan model is available.
	public static final void setUpAdapters(AccessPointListViewActivity activity) {
		ChannelCriteriaChecker scanModel = activity.scanModel;
		// Each adapter has its own null check, so calling this again after scanModel is set builds
		// only what is still missing. The associated and other adapters differ only in their third
		// and fifth boolean arguments.
		if (scanModel != null) {
			if (activity.associatedNetworkAdapter == null) {
				AccessPointAdapter adapter = new AccessPointAdapter((AccessPointEventHandler) activity.presenter$delegate.getValue(), activity,
						true, scanModel, false, true, true);
				ActivityAccessPointBinding binding1 = activity.binding;
				if (binding1 == null) {
					Intrinsics.m("binding");
					throw null;
				}
				binding1.currentApListHeader.observeAdapter(adapter);
				activity.associatedNetworkAdapter = adapter;
				ActivityAccessPointBinding binding2 = activity.binding;
				if (binding2 == null) {
					Intrinsics.m("binding");
					throw null;
				}
				binding2.associatedNetworkRecyclerView.setItemAnimator(null);
				ActivityAccessPointBinding binding3 = activity.binding;
				if (binding3 == null) {
					Intrinsics.m("binding");
					throw null;
				}
				binding3.associatedNetworkRecyclerView.setAdapter(activity.associatedNetworkAdapter);
				ActivityAccessPointBinding binding4 = activity.binding;
				if (binding4 == null) {
					Intrinsics.m("binding");
					throw null;
				}
				binding4.associatedNetworkRecyclerView.setLayoutManager(new LinearLayoutManager(1));
			}
			if (activity.otherNetworkAdapter == null) {
				AccessPointAdapter adapter = new AccessPointAdapter((AccessPointEventHandler) activity.presenter$delegate.getValue(), activity,
						false, scanModel, true, true, true);
				ActivityAccessPointBinding binding1 = activity.binding;
				if (binding1 == null) {
					Intrinsics.m("binding");
					throw null;
				}
				binding1.otherApListHeader.observeAdapter(adapter);
				activity.otherNetworkAdapter = adapter;
				ActivityAccessPointBinding binding2 = activity.binding;
				if (binding2 == null) {
					Intrinsics.m("binding");
					throw null;
				}
				binding2.otherNetworkRecyclerView.setItemAnimator(null);
				ActivityAccessPointBinding binding3 = activity.binding;
				if (binding3 == null) {
					Intrinsics.m("binding");
					throw null;
				}
				binding3.otherNetworkRecyclerView.setAdapter(activity.otherNetworkAdapter);
				ActivityAccessPointBinding binding4 = activity.binding;
				if (binding4 == null) {
					Intrinsics.m("binding");
					throw null;
				}
				binding4.otherNetworkRecyclerView.setLayoutManager(new LinearLayoutManager(1));
			}
		}
	}

	/**
	 * Applies checkedButtonId to the views: it checks that radio button, sets the other-networks
	 * header's collapse flag, and gives the graph a band and a domain. Each step re-reads binding,
	 * so this needs onCreate to have run. An unset binding ends in Intrinsics.m and throw null
	 * instead of returning.
	 */
	public final void applyCheckedState() {
		ActivityAccessPointBinding activityAccessPointBinding = this.binding;
		if (activityAccessPointBinding != null) {
			((RadioGroup) activityAccessPointBinding.bandSelector.rootLayout).check(this.checkedButtonId);
			ActivityAccessPointBinding activityAccessPointBinding2 = this.binding;
			if (activityAccessPointBinding2 != null) {
				CollapsibleListHeaderLayout collapsibleListHeaderLayout = activityAccessPointBinding2.otherApListHeader;
				// Only buttonAll collapses the header; every band button expands it.
				// updateExpandState is called after the flag changes.
				collapsibleListHeaderLayout.collapsed = this.checkedButtonId == R.id.buttonAll;
				collapsibleListHeaderLayout.updateExpandState();
				ActivityAccessPointBinding activityAccessPointBinding3 = this.binding;
				if (activityAccessPointBinding3 != null) {
					AccessPointGraphView accessPointGraphView = activityAccessPointBinding3.graph;
					int checkedId = this.checkedButtonId;
					// FIVE is the fallback, so buttonAll and buttonBand5 both show FIVE on the
					// graph. Only buttonBand2 and buttonBand6 select TWO or SIX.
					FrequencyBand frequencyBand2 = FrequencyBand.FIVE;
					if (checkedId == R.id.buttonBand2) {
						frequencyBand2 = FrequencyBand.TWO;
					} else if (checkedId == R.id.buttonBand6) {
						frequencyBand2 = FrequencyBand.SIX;
					}
					accessPointGraphView.setCurrentFrequencyBand(frequencyBand2);
					ActivityAccessPointBinding activityAccessPointBinding4 = this.binding;
					if (activityAccessPointBinding4 != null) {
						AccessPointGraphView accessPointGraphView2 = activityAccessPointBinding4.graph;
						// Whatever band is chosen, the graph's domain here is always built from
						// the default regulatory domain.
						RegulatoryDomain defaultDomain = RegulatoryDomain.defaultDomain();
						Intrinsics.e(defaultDomain, "defaultDomain()");
						accessPointGraphView2.setRegulatoryDomain(DomainProvider.forRegulatoryDomain(defaultDomain));
						return;
					}
					Intrinsics.m("binding");
					throw null;
				}
				Intrinsics.m("binding");
				throw null;
			}
			Intrinsics.m("binding");
			throw null;
		}
		Intrinsics.m("binding");
		throw null;
	}

	/**
	 * Sends NoneClick directly to the presenter. The back button and onBackPressed deliver the
	 * same event through the stream set up in onResume.
	 */
	@Override
	public final void returnToMainView() {
		((AccessPointEventHandler) this.presenter$delegate.getValue()).handleEvent(AccessPointClick.NoneClick.INSTANCE);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Required child views are bound in a fixed order. missingId is updated before each
		// lookup, so the first view that is absent is the one named in the exception at the end.
		View inflate = getLayoutInflater().inflate(R.layout.activity_ap, null, false);
		int missingId = R.id.actionBar;
		View actionBarView = Utils.findChildViewById(inflate, R.id.actionBar);
		if (actionBarView != null) {
			ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBarView);
			missingId = R.id.associatedNetworkRecyclerView;
			RecyclerView recyclerView = (RecyclerView) Utils.findChildViewById(inflate, R.id.associatedNetworkRecyclerView);
			if (recyclerView != null) {
				missingId = R.id.currentApListHeader;
				CollapsibleListHeaderLayout collapsibleListHeaderLayout = (CollapsibleListHeaderLayout) Utils.findChildViewById(inflate, R.id.currentApListHeader);
				if (collapsibleListHeaderLayout != null) {
					missingId = R.id.graph;
					AccessPointGraphView accessPointGraphView = (AccessPointGraphView) Utils.findChildViewById(inflate, R.id.graph);
					if (accessPointGraphView != null) {
						missingId = R.id.listScrollView;
						NestedScrollView nestedScrollView = (NestedScrollView) Utils.findChildViewById(inflate, R.id.listScrollView);
						if (nestedScrollView != null) {
							missingId = R.id.otherApListHeader;
							CollapsibleListHeaderLayout collapsibleListHeaderLayout2 = (CollapsibleListHeaderLayout) Utils.findChildViewById(inflate, R.id.otherApListHeader);
							if (collapsibleListHeaderLayout2 != null) {
								missingId = R.id.otherNetworkRecyclerView;
								RecyclerView recyclerView2 = (RecyclerView) Utils.findChildViewById(inflate, R.id.otherNetworkRecyclerView);
								if (recyclerView2 != null) {
									missingId = R.id.viewBandSelector;
									View bandSelectorView = Utils.findChildViewById(inflate, R.id.viewBandSelector);
									if (bandSelectorView != null) {
										DetailRowBinding bindFilter = DetailRowBinding.bindFilter(bandSelectorView);
										ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
										this.binding = new ActivityAccessPointBinding(constraintLayout, actionBarBinding, recyclerView, collapsibleListHeaderLayout, accessPointGraphView, nestedScrollView, collapsibleListHeaderLayout2, recyclerView2, bindFilter);
										setContentView(constraintLayout);
										ActivityAccessPointBinding activityAccessPointBinding = this.binding;
										if (activityAccessPointBinding != null) {
											// The band selector's value view is the band-6 radio
											// button, and it is made visible (0 is View.VISIBLE).
											View radioButton = (RadioButton) activityAccessPointBinding.bandSelector.valueView;
											Intrinsics.e(radioButton, "binding.viewBandSelector.buttonBand6");
											radioButton.setVisibility(0);
											ActivityAccessPointBinding activityAccessPointBinding2 = this.binding;
											if (activityAccessPointBinding2 != null) {
												activityAccessPointBinding2.actionBar.closeButton.setEnabled(false);
												return;
											} else {
												Intrinsics.m("binding");
												throw null;
											}
										}
										Intrinsics.m("binding");
										throw null;
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. getResourceName turns the id being sought into
		// its full resource name for the message.
		String resourceName = inflate.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onBackPressed() {
		// The superclass handler runs first, then NoneClick goes to backButtonRelay. It reaches
		// the presenter only while the onResume subscription is active.
		super.onBackPressed();
		this.backButtonRelay.onNext(AccessPointClick.NoneClick.INSTANCE);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Disposes every subscription added in onResume and leaves the container open, so the next
		// onResume can add to it again.
		this.disposables.clear();
	}

	@Override
	public final void onRestoreInstanceState(Bundle bundle) {
		Intrinsics.f(bundle, "savedInstanceState");
		super.onRestoreInstanceState(bundle);
		// Restores the id written by onSaveInstanceState and applies it to the views at once. If
		// the key is absent, getInt returns 0.
		this.checkedButtonId = bundle.getInt("CHECKED_BUTTON_ID");
		applyCheckedState();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Adds three groups to disposables: click events, store changes and model states. binding
		// must already be set by onCreate.
		CompositeDisposable compositeDisposable = this.disposables;
		ObservableSource[] sources = new ObservableSource[2];
		ActivityAccessPointBinding activityAccessPointBinding = this.binding;
		if (activityAccessPointBinding != null) {
			ImageButton imageButton = activityAccessPointBinding.actionBar.backButton;
			Intrinsics.e(imageButton, "binding.actionBar.backButton");
			// Back-button clicks are mapped to NoneClick and merged with backButtonRelay, so both
			// paths lead to a single handleEvent call on the presenter.
			sources[0] = ViewEventsKt.imageButtonClicks(imageButton).map(NoneClickMapper.INSTANCE);
			sources[1] = this.backButtonRelay;
			Observable merged = Observable.mergeArray(sources);
			Intrinsics.e(merged, "mergeArray(\n            \u2026backButtonRelay\n        )");
			Disposable subscribe = merged.subscribe(new Consumer() {
				@Override
				public final void accept(Object o) {
					AccessPointClick accessPointClick = (AccessPointClick) o;
					Intrinsics.f(accessPointClick, "event");
					((AccessPointEventHandler) AccessPointListViewActivity.this.presenter$delegate.getValue()).handleEvent(accessPointClick);
				}
			});
			Intrinsics.e(subscribe, "override fun onResume() \u2026ol.portrait_layout)\n    }");
			DisposableKt.plusAssign(compositeDisposable, subscribe);
			compositeDisposable = this.disposables;
			Observable<Object> mergeChanges = ((StoreRegistry) this.eventBus$delegate.getValue()).mergeChanges();
			Disposable[] eventDisposables = new Disposable[3];
			// ofType filters the store's merged changes by class. Open goes to DataChangedHandler,
			// Collapsed to ErrorHandler and Expanded to FailedHandler.
			Observable ofDataChanged = mergeChanges.ofType(AccessPointDetailState.Open.class);
			Intrinsics.b(ofDataChanged, "ofType(R::class.java)");
			eventDisposables[0] = ofDataChanged.subscribe(new DataChangedHandler(this));
			Observable ofErrorShown = mergeChanges.ofType(AccessPointListState.Collapsed.class);
			Intrinsics.b(ofErrorShown, "ofType(R::class.java)");
			eventDisposables[1] = ofErrorShown.subscribe(new ErrorHandler(this));
			Observable ofFailed = mergeChanges.ofType(AccessPointListState.Expanded.class);
			Intrinsics.b(ofFailed, "ofType(R::class.java)");
			eventDisposables[2] = ofFailed.subscribe(new FailedHandler(this));
			// Wrapping the three subscriptions in one CompositeDisposable lets clearing the outer
			// container dispose them together.
			DisposableKt.plusAssign(compositeDisposable, new CompositeDisposable(eventDisposables));
			compositeDisposable = this.disposables;
			// Model states from the aggregator feed four subscriptions: sidekick disconnection,
			// connection state, a combined view and grading.
			Observable<Object> modelStates2 = ((ModelStateAggregator) this.stateStore$delegate.getValue()).modelStates2();
			Disposable[] stateDisposables = new Disposable[4];
			Observable ofType = modelStates2.ofType(SidekickState.SidekickDisconnected.class);
			Intrinsics.b(ofType, "ofType(R::class.java)");
			stateDisposables[0] = ofType.subscribe(new SidekickDisconnectedHandler(this));
			Observable ofType2 = modelStates2.ofType(ConnectionState.class);
			Intrinsics.b(ofType2, "ofType(R::class.java)");
			stateDisposables[1] = ofType2.subscribe(new ConnectionStateHandler(this));
			Observables observables = Observables.INSTANCE;
			Observable ofType3 = modelStates2.ofType(GroupedRadiosState.Emitting.class);
			Intrinsics.b(ofType3, "ofType(R::class.java)");
			Observable ofType4 = modelStates2.ofType(SignalOffsetState.SignalOffsetEnabled.class);
			Intrinsics.b(ofType4, "ofType(R::class.java)");
			Observable ofType5 = modelStates2.ofType(ChannelState.ChannelEmitting.class);
			Intrinsics.b(ofType5, "ofType(R::class.java)");
			ActivityAccessPointBinding activityAccessPointBinding2 = this.binding;
			if (activityAccessPointBinding2 != null) {
				RadioGroup radioGroup = (RadioGroup) activityAccessPointBinding2.bandSelector.rootLayout;
				Intrinsics.e(radioGroup, "binding.viewBandSelector.toggleGroup");
				// combineLatest emits nothing until all four sources have emitted at least once.
				// After that it emits on any source, combining the latest values through
				// CombinedStateFunction. So a new band check re-runs the combination with the last
				// radios, signal-offset and channel values.
				Observable combineLatest = Observable.combineLatest(ofType3, ofType4, ofType5, ViewEventsKt.radioCheckedChanges(radioGroup), new CombinedStateFunction());
				Intrinsics.b(combineLatest, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");
				stateDisposables[2] = combineLatest.subscribe(new CombinedStateHandler(this));
				Observable ofType6 = modelStates2.ofType(GradingState.GradingEmitting.class);
				Intrinsics.b(ofType6, "ofType(R::class.java)");
				stateDisposables[3] = ofType6.subscribe(new GradingHandler(this));
				DisposableKt.plusAssign(compositeDisposable, new CompositeDisposable(stateDisposables));
				this.portraitLayout = getResources().getBoolean(R.bool.portrait_layout);
				return;
			}
			Intrinsics.m("binding");
			throw null;
		}
		Intrinsics.m("binding");
		throw null;
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		Intrinsics.f(bundle, "outState");
		// The key must match the one read in onRestoreInstanceState.
		bundle.putInt("CHECKED_BUTTON_ID", this.checkedButtonId);
		super.onSaveInstanceState(bundle);
	}
}
