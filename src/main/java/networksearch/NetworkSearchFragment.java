/*
 * Feeds three sources into one filtered network list. User input (back-button clicks, search field
 * text and the back press injected by dismissSheet) is merged into NetworkSearchEvent values for
 * NetworkSearchEventHandler. Search events from StoreRegistry and model states from
 * ModelStateAggregator are routed by type to small consumers. These consumers update the shared
 * networks and searchKey fields, dismiss the sheet or build the adapter. applyFilter is the only
 * path that submits data to the adapter. The adapter exists only after a SearchEvent.Idle, and
 * earlier results are dropped.
 */
package networksearch;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.analytics.AnalyticsSession;
import app.analytics.AnalyticsTracker;
import app.device.GenericTypeValueAction;
import app.dynamite.AppDatabases;
import app.model3.ModelStateAggregator;
import app.screens.RxSheetDialog;
import app.screens.StoreRegistry;
import app.state4.ConnectionState;
import app.state4.EmittingState;
import app.state4.GroupedRadiosState;
import app.state4.SidekickState;
import binding.ActionBarBinding;
import com.sellenia.analyzer.R;
import common.BandwidthSetter;
import search.SearchEvent;
import networksearch2.NetworkSearchEventHandler;
import viewevents.ViewEventsKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import network.Network2;

/**
 * Sheet that lists scanned networks filtered by a search key. All stream subscriptions are made in
 * onResume, which first releases those of the previous onResume, and released in onDestroyView.
 */
public final class NetworkSearchFragment extends RxSheetDialog {
    public static final int INITIAL_FLAG = 0;
    /**
     * Set in onCreateView. Every read checks it for null and throws the Kotlin
     * uninitialized-property exception, so onViewCreated, onResume, setupAdapter and the state
     * consumers all need the views to exist first.
     */
    public ActionBarBinding binding;
    /**
     * Lets dismissSheet push BackButtonClick into the same merged stream as real clicks, so both
     * reach the handler the same way.
     */
    public final PublishSubject<NetworkSearchEvent.BackButtonClick> backButtonSubject;
    /**
     * Null until setupAdapter succeeds on a SearchEvent.Idle; applyFilter skips submission while
     * it is null.
     */
    public SearchListAdapter adapter;
    public final Lazy analytics;
    /**
     * Holds every subscription made in onResume; it is cleared at the start of onResume and in
     * onDestroyView.
     */
    public final CompositeDisposable disposables;
    public final Lazy eventSource;
    /**
     * Latest unfiltered networks. NetworkStateConsumer replaces the list with the scanned
     * networks, and the empty-state and error-state consumers reset it to an empty list.
     */
    public List<Network2> networks;
    public final Lazy stateSource2;
    /**
     * Case-insensitive substring filter on SSID, set by SearchKeyConsumer. The empty default
     * matches every SSID, so all networks show until a key arrives.
     */
    public String searchKey;
    public final Lazy viewModel;
    public final int version;

    public NetworkSearchFragment() {
        this.version = 21;
        // AppDatabases.lazy wraps each helper, and each helper's invoke does the Koin lookup for
        // one dependency, capturing this fragment as the component.
        this.viewModel = AppDatabases.lazy(new SearchViewModelLazy(this));
        this.eventSource = AppDatabases.lazy(new EventSourceLazy(this));
        this.stateSource2 = AppDatabases.lazy(new StateSourceLazy(this));
        this.analytics = AppDatabases.lazy(new AnalyticsLazy(this));
        this.disposables = new CompositeDisposable();
        PublishSubject<NetworkSearchEvent.BackButtonClick> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<NetworkSearchViewEvent.BackButtonClick>()");
        this.backButtonSubject = create;
        this.searchKey = "";
        // Starts as an empty list, so applyFilter always has something to iterate before any state
        // arrives.
        this.networks = EmptyList.INSTANCE;
    }

    /**
     * Keeps the networks whose SSID contains searchKey, ignoring case, and submits a new list each
     * call. Example: SSIDs Home, homework and Cafe with key HOME give [Home, homework]. With an
     * empty key all three pass.
     */
    public static final void applyFilter(NetworkSearchFragment fragment) {
        List<Network2> networks = fragment.networks;
        ArrayList filteredList = new ArrayList();

        for (Object element : networks) {
            if (StringsKt.contains(((Network2) element).ssid, fragment.searchKey, true)) {
                filteredList.add(element);
            }
        }

        ListAdapter listAdapter = fragment.adapter;
        // Until the adapter exists, the filtered result is discarded. setupAdapter does not
        // refilter, so data appears only at the next state or key change after the adapter is
        // built.
        if (listAdapter != null) {
            listAdapter.submitList(filteredList);
        }
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActionBarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) ((ActionBarBinding) binding.header).content).setText(R.string.networks);
        ActionBarBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewFlipper) ((ActionBarBinding) binding2.header).control).setDisplayedChild(1);
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    @Override
    public void dismissSheet() {
        this.backButtonSubject.onNext(NetworkSearchEvent.BackButtonClick.INSTANCE);
    }

    @Override
    public void returnToMainView() {
        ((NetworkSearchEventHandler) this.viewModel.getValue()).handleEvent(NetworkSearchEvent.BackButtonClick.INSTANCE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        AnalyticsTracker tracker = (AnalyticsTracker) this.modeStore.getValue();
        tracker.trackScreen(1);
        ((AnalyticsSession) this.modeEvents.getValue()).addEvent(GenericTypeValueAction.Factory.create(1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's cached inflater, creating and caching it on first use, instead of
        // the inflater argument.
        LayoutInflater layoutInflater = this.mLayoutInflater;
        if (layoutInflater == null) {
            layoutInflater = this.onGetLayoutInflater(null);
            this.mLayoutInflater = layoutInflater;
        }

        View rootView = layoutInflater.inflate(R.layout.fragment_network_search, container, false);
        int viewId = R.id.actionBar;
        View actionBarView = ViewBindings.findChildViewById(rootView, viewId);
        if (actionBarView != null) {
            ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBarView);
            viewId = R.id.no_ap_label;
            TextView noApLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (noApLabel != null) {
                viewId = R.id.search_field;
                SearchView searchField = (SearchView) ViewBindings.findChildViewById(rootView, viewId);
                if (searchField != null) {
                    viewId = R.id.searchListRecyclerView;
                    RecyclerView searchListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                    if (searchListRecyclerView != null) {
                        // binding must be assigned before the root is returned, because later
                        // lifecycle callbacks and consumers read it.
                        this.binding = new ActionBarBinding((RelativeLayout) rootView, actionBarBinding, noApLabel, searchField, searchListRecyclerView);
                        // IME_FLAG_NO_FULLSCREEN
                        searchField.setImeOptions(33554432);
                        ActionBarBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RelativeLayout root = (RelativeLayout) binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.disposables.clear();
        CompositeDisposable compositeDisposable = this.disposables;
        ObservableSource[] sources = new ObservableSource[3];
        ActionBarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewFlipper backButton = (ViewFlipper) ((ActionBarBinding) binding.header).control;
        Intrinsics.checkNotNullExpressionValue(backButton, "binding.actionBar.backButton");
        // Each click on the action bar's flipper becomes the shared BackButtonClick event.
        sources[0] = ViewEventsKt.clicks(backButton).map(BackButtonMapper.INSTANCE);
        ActionBarBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SearchView searchField = (SearchView) binding2.control;
        Intrinsics.checkNotNullExpressionValue(searchField, "binding.searchField");
        // Emits the text entered in the search field
        Observable searchKeys = Observable.create(new BandwidthSetter(6, searchField));
        Intrinsics.checkNotNullExpressionValue(searchKeys, "create { emitter ->\n    \u2026       }\n        })\n    }");
        // Typed text only goes to the handler as SearchKeyEntered. The list filter changes only
        // when a SearchEvent.Searching reaches SearchKeyConsumer.
        sources[1] = searchKeys.map(SearchKeyMapper.INSTANCE);
        sources[2] = this.backButtonSubject;
        // mergeArray interleaves the three sources as they emit, so the handler sees one stream of
        // view events.
        Observable viewEvents = Observable.mergeArray(sources);
        Intrinsics.checkNotNullExpressionValue(viewEvents, "mergeArray(\n            \u2026backButtonRelay\n        )");
        Disposable disposable_events = viewEvents.subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                NetworkSearchEvent event = (NetworkSearchEvent) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                NetworkSearchFragment fragment = NetworkSearchFragment.this;
                int i = NetworkSearchFragment.INITIAL_FLAG;
                ((NetworkSearchEventHandler) fragment.viewModel.getValue()).handleEvent(event);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable_events, "override fun onResume() \u2026PassiveDataStates()\n    }");
        DisposableKt.plusAssign(compositeDisposable, disposable_events);
        CompositeDisposable compositeDisposable2 = this.disposables;
        Observable<Object> events = ((StoreRegistry) this.eventSource.getValue()).mergeChanges();

        Disposable[] disposables = new Disposable[3];
        // Routing by search event type: Finished dismisses the sheet, Idle builds the adapter, and
        // Searching sets the key and refilters.
        Observable onSearchFoundEvent = events.ofType(SearchEvent.Finished.class);
        Intrinsics.checkExpressionValueIsNotNull(onSearchFoundEvent, "ofType(R::class.java)");
        disposables[0] = onSearchFoundEvent.subscribe(new ScanRequestConsumer(this));

        Observable onAdapterInitEvent = events.ofType(SearchEvent.Idle.class);
        Intrinsics.checkExpressionValueIsNotNull(onAdapterInitEvent, "ofType(R::class.java)");
        disposables[1] = onAdapterInitEvent.subscribe(new AdapterInitConsumer(this));

        Observable onSearchKeyEvent = events.ofType(SearchEvent.Searching.class);
        Intrinsics.checkExpressionValueIsNotNull(onSearchKeyEvent, "ofType(R::class.java)");
        disposables[2] = onSearchKeyEvent.subscribe(new SearchKeyConsumer(this));

        // The three subscriptions are nested in one CompositeDisposable, so clearing disposables
        // releases them together.
        DisposableKt.plusAssign(compositeDisposable2, new CompositeDisposable(disposables));
        CompositeDisposable compositeDisposable3 = this.disposables;
        Observable<Object> states = ((ModelStateAggregator) this.stateSource2.getValue()).modelStates2();

        Disposable[] userEvents = new Disposable[4];

        // Routing by model state type: Emitting replaces networks, Connected refilters, and
        // grouped-radios Idle or SidekickDisconnected show the label with an empty list.
        Observable onNetworkUpdateEvent = states.ofType(EmittingState.Emitting.class);
        Intrinsics.checkExpressionValueIsNotNull(onNetworkUpdateEvent, "ofType(R::class.java)");
        userEvents[0] = onNetworkUpdateEvent.subscribe(new NetworkStateConsumer(this));

        Observable onFilterStateEvent = states.ofType(ConnectionState.Connected.class);
        Intrinsics.checkExpressionValueIsNotNull(onFilterStateEvent, "ofType(R::class.java)");
        userEvents[1] = onFilterStateEvent.subscribe(new FilterConsumer(this));

        Observable onEmptyStateEvent = states.ofType(GroupedRadiosState.Idle.class);
        Intrinsics.checkExpressionValueIsNotNull(onEmptyStateEvent, "ofType(R::class.java)");
        userEvents[2] = onEmptyStateEvent.subscribe(new EmptyStateConsumer(this));

        Observable onErrorStateEvent = states.ofType(SidekickState.SidekickDisconnected.class);
        Intrinsics.checkExpressionValueIsNotNull(onErrorStateEvent, "ofType(R::class.java)");
        userEvents[3] = onErrorStateEvent.subscribe(new ErrorStateConsumer(this));

        DisposableKt.plusAssign(compositeDisposable3, new CompositeDisposable(userEvents));
    }

    /**
     * Runs only while adapter is null, so repeated Idle events do not rebuild it. If getContext()
     * returns null, adapter stays null and null is set on the RecyclerView, so a later Idle tries
     * again.
     */
    public static final void setupAdapter(NetworkSearchFragment fragment) {
        if (fragment.adapter == null) {
            Context context = fragment.getContext();
            SearchListAdapter newAdapter = null;
            if (context != null) {
                ModelStateAggregator stateSource = (ModelStateAggregator) fragment.stateSource2.getValue();
                NetworkSearchEventHandler viewModel = (NetworkSearchEventHandler) fragment.viewModel.getValue();
                newAdapter = new SearchListAdapter(context, stateSource, viewModel);
            }
            fragment.adapter = newAdapter;
            ActionBarBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.content).setAdapter(newAdapter);

            ActionBarBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recycler = (RecyclerView) binding2.content;
            FragmentHostCallback frag = fragment.mHost;
            if (frag != null) {
                FragmentActivity host = (FragmentActivity) frag.mActivity;
            }
            // Layout manager and item animator are set each time an adapter is built. The null
            // animator turns off item change animations when applyFilter submits new lists.
            recycler.setLayoutManager(new LinearLayoutManager(1));

            ActionBarBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding3.content).setItemAnimator(null);
            Unit unit = Unit.INSTANCE;
        }
    }
}
