/*
 * Connectivity screen: onCreate inflates activity_connectivity, checks that every required view is
 * present, builds a ConnectivityBinding and then draws the current access point row. While the
 * screen is resumed, subscriptions2 holds one merged event stream that forwards clicks on that
 * row, action bar back taps and system back presses to the ConnectivityEventDispatcher. It also
 * holds eleven filters over StoreRegistry.mergeChanges and ModelStateAggregator.modelStates2, each
 * feeding its own consumer built with this fragment, plus the ping graph animation. onPause clears
 * them all, so every onResume rebuilds them. binding must be set by onCreate before onResume,
 * initAdapters or renderCurrentAp run; otherwise those paths end in throw null.
 */
package com.sellenia.analyzer.connectivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;
import com.sellenia.analyzer.graph.legacy.AnimationInitializer;
import com.sellenia.analyzer.graph.legacy.AnimationStarter;
import com.sellenia.analyzer.graph.legacy.PingGraphView;

import app.accesspoint.state.AccessPointDetailState;

import app.model3.ModelStateAggregator;

import app.graph.animation.PingGraphTask;

import binding.AccessPointRowBinding;
import binding.ActionBarBinding2;
import binding.ConnectivityBinding;

import connectivity.AccessPointBinder;
import connectivity.AccessPointListConsumer;
import connectivity.AccessPointSelectedConsumer;
import connectivity.AccessPointSortedListConsumer;
import connectivity.ConnectivityCloseOnErrorConsumer;
import connectivity.ConnectivityCloseOnEventConsumer;
import connectivity.ConnectivityCloseOnLoadConsumer;
import connectivity.ConnectivityRefreshConsumer;
import connectivity.OpenAccessPointDetailConsumer;
import connectivity.OpenRoamingHistoryConsumer;
import connectivity.PingGraphConsumer;
import connectivity.ThresholdConsumer;

import wifi.criteria.ChannelCriteriaChecker;

import app.connectivity.intent.ConnectivityEventDispatcher;

import viewstate.ConnectivityState;
import viewstate.RoamingHistoryState;

import app.util.a_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Locale;

import app.dynamite.b_2;

import layoutbinding.ListHeaderBinding;

import kotlin.Lazy;
import kotlin.Unit;

import app.model.AccessPoint;

import app.screens.StoreRegistry;
import app.screens.SubscribingScreenFragment;

import app.state4.ConnectionState;
import app.state4.GradingState;
import app.state4.GroupedAccessPointsState;
import app.state4.PingState;
import app.state4.RoamingState;
import app.state4.SidekickState;
import app.state4.SignalOffsetState;

import viewevents.ViewEventsKt;

import we.o_2;

public final class ConnectivityViewActivity extends SubscribingScreenFragment {
    /**
     * Null until initAdapters builds it; the null check there stops a second call from replacing
     * the adapter already attached to roamingCandidatesRecyclerView.
     */
    public ConnectivityAccessPointAdapter roamingCandidatesAdapter;
    /**
     * Follows the same lifecycle as roamingCandidatesAdapter, but for roamingHistoryRecyclerView.
     */
    public RoamingHistoryAdapter roamingHistoryAdapter;
    public ChannelCriteriaChecker scanResult;
    /**
     * The access point drawn in the current AP row by renderCurrentAp. It starts as
     * AccessPoint.EMPTY because onCreate renders the row before any state has arrived.
     */
    public AccessPoint displayMode = AccessPoint.EMPTY;
    public String apName;
    /**
     * Row index passed to AccessPointBinder.bindDetails; renderCurrentAp substitutes 0 while it is
     * null.
     */
    public Integer apIndex;

    public static final int EMPTY_INDEX = 0;

    /**
     * Built by b_2.f0 from a StoreResolver bound to this fragment. Every getValue() result is cast
     * to ConnectivityEventDispatcher, which receives all view events and is handed to both
     * adapters.
     */
    public final Lazy storeLazy = b_2.f0(new StoreResolver(this));
    /**
     * Cast to StoreRegistry in onResume; its mergeChanges() stream supplies the four screen-state
     * subscriptions.
     */
    public final Lazy eventSourceLazy = b_2.f0(new EventSourceResolver(this));
    /**
     * Cast to ModelStateAggregator. It is passed to the candidates adapter, and its modelStates2()
     * stream supplies seven state subscriptions.
     */
    public final Lazy scannerLazy = b_2.f0(new ScannerResolver(this));
    /**
     * Owns every subscription made in onResume. onPause calls clear(), which disposes them but
     * leaves the container usable for the next onResume; dispose() would instead make anything
     * added later be disposed at once.
     */
    public final CompositeDisposable subscriptions2 = new CompositeDisposable();
    /**
     * Carries system back presses into the merged event stream, so they reach the dispatcher
     * through the same path as action bar back taps. A PublishSubject does not replay, so a press
     * made while subscriptions2 is cleared reaches no subscriber.
     */
    public final PublishSubject<ConnectivityViewEvent.BackButtonClick> backButtonClicks;
    /**
     * Stays null until onCreate has found every required view; each reader checks it before use.
     */
    public ConnectivityBinding binding;
    public final int version = 8;

    public ConnectivityViewActivity() {
        PublishSubject<ConnectivityViewEvent.BackButtonClick> create = PublishSubject.create();
        o_2.e(create, "create<ConnectivityViewEvent.BackButtonClick>()");
        this.backButtonClicks = create;
    }

    // Creates the roaming candidate and roaming history adapters if they do not exist yet.
    public static final void initAdapters(ConnectivityViewActivity connectivityViewActivity) {
        // Each block runs only while its adapter is null, so repeated calls leave the existing
        // adapters and their RecyclerView wiring in place.
        if (connectivityViewActivity.roamingCandidatesAdapter == null) {
            // The candidates adapter gets the dispatcher, this fragment and the aggregator; the
            // history adapter below gets only the dispatcher.
            ConnectivityAccessPointAdapter connectivityAccessPointAdapter = new ConnectivityAccessPointAdapter((ConnectivityEventDispatcher) connectivityViewActivity.storeLazy.getValue(), connectivityViewActivity, (ModelStateAggregator) connectivityViewActivity.scannerLazy.getValue(), true);
            ConnectivityBinding connectivityBinding2 = connectivityViewActivity.binding;
            if (connectivityBinding2 == null) {
                o_2.m("binding");
                throw null;
            }
            connectivityBinding2.roamingCandidateLayout.observeAdapter(connectivityAccessPointAdapter);
            // The field must be assigned before the setAdapter call below, because that call reads
            // the field rather than the local variable.
            connectivityViewActivity.roamingCandidatesAdapter = connectivityAccessPointAdapter;
            ConnectivityBinding connectivityBinding3 = connectivityViewActivity.binding;
            if (connectivityBinding3 == null) {
                o_2.m("binding");
                throw null;
            }
            // A null ItemAnimator turns off RecyclerView change animations, so updated rows are
            // redrawn in place.
            connectivityBinding3.roamingCandidatesRecyclerView.setItemAnimator(null);
            ConnectivityBinding connectivityBinding4 = connectivityViewActivity.binding;
            if (connectivityBinding4 == null) {
                o_2.m("binding");
                throw null;
            }
            connectivityBinding4.roamingCandidatesRecyclerView.setAdapter(connectivityViewActivity.roamingCandidatesAdapter);
            ConnectivityBinding connectivityBinding5 = connectivityViewActivity.binding;
            if (connectivityBinding5 == null) {
                o_2.m("binding");
                throw null;
            }
            connectivityBinding5.roamingCandidatesRecyclerView.setLayoutManager(new LinearLayoutManager(1));
            Unit unit = Unit.INSTANCE;
        }
        if (connectivityViewActivity.roamingHistoryAdapter == null) {
            RoamingHistoryAdapter roamingHistoryAdapter = new RoamingHistoryAdapter((ConnectivityEventDispatcher) connectivityViewActivity.storeLazy.getValue());
            ConnectivityBinding connectivityBinding6 = connectivityViewActivity.binding;
            if (connectivityBinding6 == null) {
                o_2.m("binding");
                throw null;
            }
            connectivityBinding6.roamingHistoryLayout.observeAdapter(roamingHistoryAdapter);
            // As with the candidates adapter, this assignment must come before setAdapter reads
            // the field back.
            connectivityViewActivity.roamingHistoryAdapter = roamingHistoryAdapter;
            ConnectivityBinding connectivityBinding7 = connectivityViewActivity.binding;
            if (connectivityBinding7 == null) {
                o_2.m("binding");
                throw null;
            }
            connectivityBinding7.roamingHistoryRecyclerView.setItemAnimator(null);
            ConnectivityBinding connectivityBinding8 = connectivityViewActivity.binding;
            if (connectivityBinding8 == null) {
                o_2.m("binding");
                throw null;
            }
            connectivityBinding8.roamingHistoryRecyclerView.setAdapter(connectivityViewActivity.roamingHistoryAdapter);
            ConnectivityBinding connectivityBinding9 = connectivityViewActivity.binding;
            // This final step returns normally when binding is present and falls through to throw
            // null only when it is missing.
            if (connectivityBinding9 != null) {
                connectivityBinding9.roamingHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(1));
                Unit unit2 = Unit.INSTANCE;
                return;
            }
            o_2.m("binding");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        // super runs first, then the event is pushed to the subject; while resumed, it travels
        // through the merged stream to the dispatcher.
        super.onBackPressed();
        this.backButtonClicks.onNext(ConnectivityViewEvent.BackButtonClick.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ConstraintLayout constraintLayout;
        super.onCreate(bundle);
        // Inflates the layout and binds its views; a missing view fails with its resource name.
        View inflate = getLayoutInflater().inflate(R.layout.activity_connectivity, null, false);
        // i always holds the id currently being checked, so a null lookup drops out of the nested
        // ifs with i still naming the view that failed.
        int i = R.id.actionBar;
        View findViewByIdRecursive = a_2.u(inflate, i);
        if (findViewByIdRecursive != null) {
            ActionBarBinding2 bind = ActionBarBinding2.bind(findViewByIdRecursive);
            i = R.id.apDetailTitle;
            // apDetailTitle and guideline are only checked for presence; they are not passed to
            // ConnectivityBinding.
            if (((TextView) a_2.u(inflate, i)) != null) {
                i = R.id.connectivityListHeader;
                View findViewByIdRecursive2 = a_2.u(inflate, i);
                if (findViewByIdRecursive2 != null) {
                    // The header's title is looked up inside the header view itself and throws its
                    // own message, because i is not moved to R.id.title.
                    if (((TextView) a_2.u(findViewByIdRecursive2, R.id.title)) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(findViewByIdRecursive2.getResources().getResourceName(R.id.title)));
                    }
                    LinearLayout linearLayout = (LinearLayout) findViewByIdRecursive2;
                    i = R.id.currentAp;
                    View findViewByIdRecursive3 = a_2.u(inflate, i);
                    if (findViewByIdRecursive3 != null) {
                        AccessPointRowBinding bind2 = AccessPointRowBinding.bind(findViewByIdRecursive3);
                        i = R.id.graph;
                        PingGraphView pingGraphView = (PingGraphView) a_2.u(inflate, i);
                        if (pingGraphView != null) {
                            i = R.id.guideline;
                            if (((Guideline) a_2.u(inflate, i)) != null) {
                                i = R.id.mainScrollView;
                                NestedScrollView nestedScrollView = (NestedScrollView) a_2.u(inflate, i);
                                if (nestedScrollView != null) {
                                    i = R.id.roamingCandidateHeader;
                                    View findViewByIdRecursive4 = a_2.u(inflate, i);
                                    if (findViewByIdRecursive4 != null) {
                                        ListHeaderBinding.bindTitle(findViewByIdRecursive4);
                                        i = R.id.roamingCandidateLayout;
                                        CollapsibleListHeaderLayout collapsibleListHeaderLayout = (CollapsibleListHeaderLayout) a_2.u(inflate, i);
                                        if (collapsibleListHeaderLayout != null) {
                                            i = R.id.roamingCandidatesRecyclerView;
                                            RecyclerView recyclerView = (RecyclerView) a_2.u(inflate, i);
                                            if (recyclerView != null) {
                                                i = R.id.roamingHistoryLayout;
                                                CollapsibleListHeaderLayout collapsibleListHeaderLayout2 = (CollapsibleListHeaderLayout) a_2.u(inflate, i);
                                                if (collapsibleListHeaderLayout2 != null) {
                                                    i = R.id.roamingHistoryRecyclerView;
                                                    RecyclerView recyclerView2 = (RecyclerView) a_2.u(inflate, i);
                                                    if (recyclerView2 != null) {
                                                        i = R.id.vfroamingCandidates;
                                                        ViewFlipper viewFlipper = (ViewFlipper) a_2.u(inflate, i);
                                                        if (viewFlipper != null) {
                                                            i = R.id.vfroamingHistory;
                                                            ViewFlipper viewFlipper2 = (ViewFlipper) a_2.u(inflate, i);
                                                            if (viewFlipper2 != null) {
                                                                constraintLayout = (ConstraintLayout) inflate;
                                                                // Reached only after every lookup above has passed.
                                                                // The constructor arguments are positional, so their
                                                                // order must follow the ConnectivityBinding
                                                                // constructor.
                                                                ConnectivityBinding connectivityBinding = new ConnectivityBinding(constraintLayout, bind, bind2, pingGraphView, nestedScrollView, collapsibleListHeaderLayout, recyclerView, collapsibleListHeaderLayout2, recyclerView2, viewFlipper, viewFlipper2);
                                                                setContentView((View) constraintLayout);
                                                                bind.title.setText(R.string.connectivity);
                                                                bind.closeButton.setEnabled(false);
                                                                String string = getString(R.string.header_roaming_candidate);
                                                                o_2.e(string, "getString(R.string.header_roaming_candidate)");
                                                                // Upper-casing with Locale.ROOT gives the same
                                                                // header text on every device; under a Turkish
                                                                // locale, for instance, a lowercase i would become a
                                                                // dotted capital.
                                                                Locale locale = Locale.ROOT;
                                                                o_2.e(locale, "ROOT");
                                                                String upperCase = string.toUpperCase(locale);
                                                                o_2.e(upperCase, "this as java.lang.String).toUpperCase(locale)");
                                                                collapsibleListHeaderLayout.setTitleText(upperCase);
                                                                String string2 = getString(R.string.roaming_history);
                                                                o_2.e(string2, "getString(R.string.roaming_history)");
                                                                String upperCase2 = string2.toUpperCase(locale);
                                                                o_2.e(upperCase2, "this as java.lang.String).toUpperCase(locale)");
                                                                collapsibleListHeaderLayout2.setTitleText(upperCase2);
                                                                // Assigned only here, so any failed lookup leaves
                                                                // binding null. It must be set before
                                                                // renderCurrentAp, which reads it.
                                                                this.binding = connectivityBinding;
                                                                // On first creation this draws AccessPoint.EMPTY at
                                                                // index 0, unless apIndex has already been set.
                                                                renderCurrentAp();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the graph lookup returns null, i is still R.id.graph and the message
        // carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Disposes everything onResume subscribed, including the graph animation, whose
        // doOnDispose step then runs; the container itself stays reusable.
        this.subscriptions2.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompositeDisposable compositeDisposable = this.subscriptions2;
        // Three event sources feed one merged stream: clicks on the current AP row, the action bar
        // back button and the backButtonClicks subject.
        ObservableSource[] observables = new ObservableSource[3];
        ConnectivityBinding connectivityBinding = this.binding;
        if (connectivityBinding == null) {
            o_2.m("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = connectivityBinding.currentAp.rootView;
        o_2.e(constraintLayout, "binding.currentAp.rootView");
        Observable clicks = ViewEventsKt.clicks(constraintLayout);
        // ConnectivityTitleMapper, built with this fragment, turns each row click into the item
        // that the subscriber below casts to ConnectivityViewEvent.
        Observable map = clicks.map(new ConnectivityTitleMapper<>(this));
        observables[0] = map;
        ConnectivityBinding connectivityBinding2 = this.binding;
        if (connectivityBinding2 != null) {
            ImageButton imageButton = connectivityBinding2.actionBar.backButton;
            o_2.e(imageButton, "binding.actionBar.backButton");
            Observable imageButtonClicks = ViewEventsKt.imageButtonClicks(imageButton);
            BackButtonEventMapper backButtonEventMapper = BackButtonEventMapper.INSTANCE;
            // Action bar back taps go through BackButtonEventMapper, so both back paths, button
            // and system, end up in the same stream.
            Observable map2 = imageButtonClicks.map(backButtonEventMapper);
            observables[1] = map2;
            observables[2] = this.backButtonClicks;
            // mergeArray interleaves the three sources in arrival order, so a single subscriber
            // handles every view event.
            Observable mergeArray = Observable.mergeArray(observables);
            o_2.e(mergeArray, "override fun events(): O\u2026ttonRelay\n        )\n    }");
            Disposable connectivityAppEvents = mergeArray.subscribe(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    // Every merged item is cast to ConnectivityViewEvent and passed to the
                    // dispatcher's handle method.
                    ConnectivityViewEvent event = (ConnectivityViewEvent) obj;
                    o_2.f(event, "event");
                    ConnectivityViewActivity that = ConnectivityViewActivity.this;
                    int emptyIndex = ConnectivityViewActivity.EMPTY_INDEX;
                    ((ConnectivityEventDispatcher) that.storeLazy.getValue()).handle(event);
                }
            });
            o_2.e(connectivityAppEvents, "override fun onResume() \u2026ol.portrait_layout)\n    }");
            // Adding the subscription to subscriptions2 is what lets onPause dispose it.
            DisposableKt.plusAssign(compositeDisposable, connectivityAppEvents);
            CompositeDisposable compositeDisposable2 = this.subscriptions2;
            // Each ofType call below subscribes to mergeChanges separately and passes on only
            // instances of one state class, each to a consumer built with this fragment.
            Observable<Object> mergeChanges = ((StoreRegistry) this.eventSourceLazy.getValue()).mergeChanges();
            Disposable[] disposableArr = new Disposable[4];
            Observable ofType = mergeChanges.ofType(ConnectivityState.Stopped.class);
            o_2.b(ofType, "ofType(R::class.java)");
            disposableArr[0] = ofType.subscribe(new ConnectivityCloseOnEventConsumer(this));
            Observable ofType2 = mergeChanges.ofType(ConnectivityState.Closed.class);
            o_2.b(ofType2, "ofType(R::class.java)");
            disposableArr[1] = ofType2.subscribe(new ConnectivityRefreshConsumer(this));
            Observable ofType3 = mergeChanges.ofType(AccessPointDetailState.Open.class);
            o_2.b(ofType3, "ofType(R::class.java)");
            disposableArr[2] = ofType3.subscribe(new OpenAccessPointDetailConsumer(this));
            Observable ofType4 = mergeChanges.ofType(RoamingHistoryState.Selected.class);
            o_2.b(ofType4, "ofType(R::class.java)");
            disposableArr[3] = ofType4.subscribe(new OpenRoamingHistoryConsumer(this));
            // The four disposables are grouped into one nested CompositeDisposable, so clearing
            // subscriptions2 disposes the whole group together.
            DisposableKt.plusAssign(compositeDisposable2, new CompositeDisposable(disposableArr));
            CompositeDisposable compositeDisposable3 = this.subscriptions2;
            // Seven filters over modelStates2, one per state class, each with its own consumer
            // built with this fragment; they are grouped in the same way as the four above.
            Observable<Object> modelStates2 = ((ModelStateAggregator) this.scannerLazy.getValue()).modelStates2();
            Disposable[] disposableArr2 = new Disposable[7];
            Observable ofType5 = modelStates2.ofType(GroupedAccessPointsState.Emitting.class);
            o_2.b(ofType5, "ofType(R::class.java)");
            disposableArr2[0] = ofType5.subscribe(new AccessPointListConsumer(this));
            Observable ofType6 = modelStates2.ofType(RoamingState.Emitting.class);
            o_2.b(ofType6, "ofType(R::class.java)");
            disposableArr2[1] = ofType6.subscribe(new AccessPointSortedListConsumer(this));
            Observable ofType7 = modelStates2.ofType(GradingState.GradingEmitting.class);
            o_2.b(ofType7, "ofType(R::class.java)");
            disposableArr2[2] = ofType7.subscribe(new AccessPointSelectedConsumer(this));
            Observable ofType8 = modelStates2.ofType(SignalOffsetState.SignalOffsetEnabled.class);
            o_2.b(ofType8, "ofType(R::class.java)");
            disposableArr2[3] = ofType8.subscribe(new ThresholdConsumer(this));
            Observable ofType9 = modelStates2.ofType(PingState.Pinging.class);
            o_2.b(ofType9, "ofType(R::class.java)");
            disposableArr2[4] = ofType9.subscribe(new PingGraphConsumer(this));
            Observable ofType10 = modelStates2.ofType(SidekickState.SidekickDisconnected.class);
            o_2.b(ofType10, "ofType(R::class.java)");
            disposableArr2[5] = ofType10.subscribe(new ConnectivityCloseOnLoadConsumer(this));
            Observable ofType11 = modelStates2.ofType(ConnectionState.Disconnected.class);
            o_2.b(ofType11, "ofType(R::class.java)");
            disposableArr2[6] = ofType11.subscribe(new ConnectivityCloseOnErrorConsumer(this));
            DisposableKt.plusAssign(compositeDisposable3, new CompositeDisposable(disposableArr2));
            CompositeDisposable compositeDisposable4 = this.subscriptions2;
            ConnectivityBinding connectivityBinding3 = this.binding;
            if (connectivityBinding3 == null) {
                o_2.m("binding");
                throw null;
            }
            // Starts the ping graph animation while subscribed.
            PingGraphView.PingGraphSurface data = connectivityBinding3.graph.getData();
            // AnimationStarter runs when the subscription below is made, which happens on each
            // onResume.
            Observable doOnSubscribe = data.readySignal.doOnSubscribe(new AnimationStarter<>(data));
            // PingGraphTask(0, data) runs when that subscription is disposed, which happens when
            // onPause clears subscriptions2, so the animation runs only during the resumed period.
            Observable doOnDispose = doOnSubscribe.doOnDispose(new PingGraphTask(0, data));
            PingGraphView pingGraphView = data.graphView;
            // Items from readySignal are handed to AnimationInitializer together with the surface
            // and its graph view.
            Disposable subscribe = doOnDispose.subscribe(new AnimationInitializer(data, pingGraphView));
            o_2.e(subscribe, "animateGraph");
            DisposableKt.plusAssign(compositeDisposable4, subscribe);
            ConnectivityBinding connectivityBinding4 = this.binding;
            if (connectivityBinding4 == null) {
                o_2.m("binding");
                throw null;
            }
            NestedScrollView nestedScrollView = connectivityBinding4.mainScrollView;
            o_2.e(nestedScrollView, "binding.mainScrollView");
            // Reapplied on every resume from the portrait_layout boolean resource: true gives 0
            // (View.VISIBLE) and false gives 8 (View.GONE).
            nestedScrollView.setVisibility(!getResources().getBoolean(R.bool.portrait_layout) ? 8 : 0);
            return;
        }
        o_2.m("binding");
        throw null;
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final void returnToMainView() {
        ((ConnectivityEventDispatcher) this.storeLazy.getValue()).handle((ConnectivityViewEvent.BackButtonClick) ConnectivityViewEvent.BackButtonClick.INSTANCE);
    }

    public final void renderCurrentAp() {
        // Draws displayMode into the current AP row at apIndex, or at 0 when apIndex is null, so
        // callers update those fields before calling. binding must already be set, otherwise this
        // ends in throw null.
        ConnectivityBinding connectivityBinding = this.binding;
        if (connectivityBinding != null) {
            AccessPointRowBinding accessPointRowBinding = connectivityBinding.currentAp;
            AccessPoint accessPoint = this.displayMode;
            Integer num = this.apIndex;
            int index = num != null ? num.intValue() : 0;
            o_2.e(accessPointRowBinding, "currentAp");
            AccessPointBinder.bindDetails(accessPointRowBinding, accessPoint, this, index, false, true);
            return;
        }
        o_2.m("binding");
        throw null;
    }
}
