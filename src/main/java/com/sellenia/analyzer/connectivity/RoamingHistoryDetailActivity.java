/*
 * Shows one selected roaming event as two access point rows, each with a list of candidates.
 * onCreate binds the views and draws both rows from EMPTY items. onResume subscribes to back
 * clicks, history store changes and model states, and onPause drops those subscriptions, so
 * updates arrive only while the screen is resumed. updateApViews draws the state held in
 * oldApHistory, newApHistory and selectedIndex.
 */
package com.sellenia.analyzer.connectivity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.connectivity.intent.ConnectivityEventDispatcher;
import app.connectivity.intent.RoamingHistoryClearHandler;
import app.dynamite.AppDatabases;
import app.dynamite.b_2;
import app.model.AccessPoint;
import app.model3.ModelStateAggregator;
import app.screens.StoreRegistry;
import app.screens.SubscribingScreenFragment;
import app.state4.ConnectionState;
import app.state4.SidekickState;
import app.state4.SignalOffsetState;
import app.util.a_2;

import binding.AccessPointRowBinding;
import binding.ActionBarBinding2;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;

import connectivity.AccessPointBinder;
import connectivity.RoamingHistoryCloseOnErrorConsumer;
import connectivity.RoamingHistoryCloseOnEventConsumer;
import connectivity.RoamingHistoryCloseOnLoadConsumer;
import connectivity.RoamingHistoryThresholdConsumer;
import connectivity.RoamingHistoryUpdateConsumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.Unit;

import viewevents.ViewEventsKt;
import viewstate.RoamingHistoryState;

import we.c0_2;
import we.o_2;

/**
 * One roaming event of the own network: the access point left and the one joined, each with the
 * roaming candidates seen at that time. It shows the history selected on the connectivity screen
 * and closes when that selection is cleared (back), or when the network or the Sidekick goes.
 */
public final class RoamingHistoryDetailActivity extends SubscribingScreenFragment {
    public static final int NO_POSITION = 0;

    /**
     * The signal offset added to the RSSI of both access point rows.
     */
    public int selectedIndex;
    /**
     * Both start as EMPTY, so the first updateApViews in onCreate has an item to bind before any
     * selection arrives.
     */
    public AccessPoint newApHistory = AccessPoint.EMPTY;
    public AccessPoint oldApHistory = AccessPoint.EMPTY;
    /**
     * Both are null until setupRecyclerViews creates them; its null check keeps each list to a
     * single adapter.
     */
    public ListAdapter newApAdapter;
    public ListAdapter oldApAdapter;

    /**
     * These are Kotlin Lazy values, so each is fetched on its first getValue rather than when the
     * screen is built. storeLazy is used as a ConnectivityEventDispatcher, eventSourceLazy as a
     * StoreRegistry and scannerLazy as a ModelStateAggregator.
     */
    public final Lazy storeLazy = b_2.f0(new StoreResolver(this));
    public final Lazy eventSourceLazy = b_2.f0(new EventSourceResolver(this));
    public final Lazy scannerLazy = b_2.f0(new ScannerResolver(this));
    /**
     * Used as a RoamingHistoryClearHandler, both by the back-click subscription and by
     * returnToMainView.
     */
    public final Lazy clearHandlerLazy = AppDatabases.lazy(() ->
            ((ld.c) b_2.U(this).a).c().a(null, c0_2.a(RoamingHistoryClearHandler.class), null));
    /**
     * Filled in onResume and cleared, not disposed, in onPause.
     */
    public final CompositeDisposable subscriptions2 = new CompositeDisposable();
    /**
     * System back presses, merged with the toolbar back button.
     */
    public final PublishSubject<Unit> backButtonClicks = PublishSubject.create();

    /**
     * Set in onCreate and null before it, so nothing that touches them may run earlier.
     */
    public ActionBarBinding2 actionBar;
    public AccessPointRowBinding oldApRow;
    public AccessPointRowBinding newApRow;
    public CollapsibleListHeaderLayout oldCandidatesLayout;
    public CollapsibleListHeaderLayout newCandidatesLayout;
    public RecyclerView oldCandidatesRecyclerView;
    public RecyclerView newCandidatesRecyclerView;

    /**
     * Creates the two candidate adapters if they do not exist yet. Must run after onCreate.
     */
    public static final void setupRecyclerViews(RoamingHistoryDetailActivity activity) {
        if (activity.oldApAdapter == null) {
            // Built with selectable false, so candidate rows show no arrow and clicks on them send
            // nothing.
            ConnectivityAccessPointAdapter adapter = new ConnectivityAccessPointAdapter((ConnectivityEventDispatcher) activity.storeLazy.getValue(), activity, (ModelStateAggregator) activity.scannerLazy.getValue(), false);
            activity.oldCandidatesLayout.observeAdapter(adapter);
            activity.oldApAdapter = adapter;
            // With no item animator, the adapter's full-range Refresher rebind redraws rows
            // without change animations.
            activity.oldCandidatesRecyclerView.setItemAnimator(null);
            activity.oldCandidatesRecyclerView.setAdapter(adapter);
            activity.oldCandidatesRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        }
        if (activity.newApAdapter == null) {
            ConnectivityAccessPointAdapter adapter = new ConnectivityAccessPointAdapter((ConnectivityEventDispatcher) activity.storeLazy.getValue(), activity, (ModelStateAggregator) activity.scannerLazy.getValue(), false);
            activity.newCandidatesLayout.observeAdapter(adapter);
            activity.newApAdapter = adapter;
            activity.newCandidatesRecyclerView.setItemAnimator(null);
            activity.newCandidatesRecyclerView.setAdapter(adapter);
            activity.newCandidatesRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        }
    }

    @Override
    public final void onBackPressed() {
        // The press reaches the clear handler only while the screen is resumed; PublishSubject
        // keeps no value, so a press while paused is lost.
        super.onBackPressed();
        this.backButtonClicks.onNext(Unit.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_roaming_history_detail, null, false);
        // requireView throws at once if the layout lacks one of these ids.
        this.actionBar = ActionBarBinding2.bind(requireView(root, R.id.actionBar));
        this.oldApRow = AccessPointRowBinding.bind(requireView(root, R.id.oldAccessPoint));
        this.newApRow = AccessPointRowBinding.bind(requireView(root, R.id.newAccessPoint));
        this.oldCandidatesLayout = (CollapsibleListHeaderLayout) requireView(root, R.id.oldCandidatesLayout);
        this.newCandidatesLayout = (CollapsibleListHeaderLayout) requireView(root, R.id.newCandidatesLayout);
        this.oldCandidatesRecyclerView = (RecyclerView) requireView(root, R.id.oldCandidatesRecyclerView);
        this.newCandidatesRecyclerView = (RecyclerView) requireView(root, R.id.newCandidatesRecyclerView);
        setContentView(root);
        this.actionBar.title.setText(R.string.roaming_history);
        this.actionBar.closeButton.setEnabled(false);
        this.oldApRow.headerBinding.title.setText(R.string.roaming_old_ap);
        this.newApRow.headerBinding.title.setText(R.string.roaming_new_ap);
        // Draws both rows from the EMPTY items with selectedIndex 0, before any selection has been
        // received.
        updateApViews();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // clear disposes every subscription but leaves the composite usable; after dispose,
        // anything onResume added would be disposed at once.
        this.subscriptions2.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both back buttons become ConnectivityAction.Idle, which clears the selected history;
        // the Cleared state then closes this screen.
        Observable backClicks = Observable.merge(ViewEventsKt.imageButtonClicks(this.actionBar.backButton), this.backButtonClicks);
        DisposableKt.plusAssign(this.subscriptions2, backClicks.map(ItemEventMapper.INSTANCE).subscribe(action ->
                ((RoamingHistoryClearHandler) this.clearHandlerLazy.getValue()).handle((ConnectivityAction) action)));
        // ofType lets each consumer see only its own state class from the merged store changes,
        // Cleared or Selected.
        Observable<Object> changes = ((StoreRegistry) this.eventSourceLazy.getValue()).mergeChanges();
        // These are grouped in an inner composite, which clearing subscriptions2 disposes along
        // with the rest.
        DisposableKt.plusAssign(this.subscriptions2, new CompositeDisposable(
                changes.ofType(RoamingHistoryState.Cleared.class).subscribe(new RoamingHistoryCloseOnEventConsumer(this)),
                changes.ofType(RoamingHistoryState.Selected.class).subscribe(new RoamingHistoryUpdateConsumer(this))));
        // Three more filters on model states: signal offset changes, a SidekickDisconnected state
        // and a Disconnected connection, each with its own consumer.
        Observable<Object> modelStates = ((ModelStateAggregator) this.scannerLazy.getValue()).modelStates2();
        DisposableKt.plusAssign(this.subscriptions2, new CompositeDisposable(
                modelStates.ofType(SignalOffsetState.SignalOffsetEnabled.class).subscribe(new RoamingHistoryThresholdConsumer(this)),
                modelStates.ofType(SidekickState.SidekickDisconnected.class).subscribe(new RoamingHistoryCloseOnLoadConsumer(this)),
                modelStates.ofType(ConnectionState.Disconnected.class).subscribe(new RoamingHistoryCloseOnErrorConsumer(this))));
    }

    /**
     * Sends Idle straight to the clear handler, outside subscriptions2, so this path works even
     * while the screen is paused.
     */
    @Override
    public final void returnToMainView() {
        ((RoamingHistoryClearHandler) this.clearHandlerLazy.getValue()).handle(ConnectivityAction.Idle.INSTANCE);
    }

    /**
     * Redraws both access point rows from oldApHistory, newApHistory and selectedIndex.
     */
    public final void updateApViews() {
        // Both rows use the same offset and pass selectable false, so neither row shows the arrow.
        AccessPointBinder.bindDetails(this.oldApRow, this.oldApHistory, this, this.selectedIndex, false, false);
        AccessPointBinder.bindDetails(this.newApRow, this.newApHistory, this, this.selectedIndex, false, false);
    }

    private static View requireView(View root, int id) {
        // When the lookup returns null, the NullPointerException names the id's resource, so a
        // layout mismatch fails in onCreate rather than on first use.
        View view = a_2.u(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
