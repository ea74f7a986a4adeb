/*
 * Shows channel statistics for a chosen frequency band and connects its views to a presenter and
 * two state streams. onCreate looks up every required view, builds the ActivityBinding and sets
 * fixed labels and button visibility. onResume adds all subscriptions to one CompositeDisposable,
 * and onPause clears it, so the streams run only while the screen is resumed. Back-button clicks
 * and system back presses become ChannelListEmpty events for the ChannelEventHandler. State from
 * StoreRegistry and ModelStateAggregator is split by type and passed to listener classes that
 * receive this screen.
 */
package com.sellenia.analyzer.channel;

import com.sellenia.ess.model.FrequencyBand;
import binding.ActionBarBinding2;
import binding.ActivityBinding;
import binding.DetailRowBinding;
import binding.HeaderBinding;
import app.channel.list.ActivityCloseListener;
import app.channel.list.ActivityFinisher;
import app.channel.list.AdapterInitializer;
import app.channel.list.BandSelectionUpdater;
import app.channel.list.ChannelDetailLauncher;
import app.channel.list.ChannelFilterCombiner;
import app.channel.list.ChannelListUpdater;
import viewevents.ViewEventsKt;
import kotlin.Lazy;
import app.model3.ModelStateAggregator;
import app.state4.GradingState;
import app.state4.GroupedRadiosState;
import app.state4.SidekickState;
import app.channel.detail.ChannelEventHandler;
import app.screens.StoreRegistry;
import app.screens.SubscribingScreenFragment;
import app.spectrum.data.ChannelStatistics;
import app.state.ChannelState;
import app.state.Mode;
import app.dynamite.AppDatabases;
import app.util.Utils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;
import com.sellenia.analyzer.channel.graph.ChannelUtilizationGraphView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.Observables;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ChannelListActivity extends SubscribingScreenFragment {

    public static final int NONE = 0;

    /**
     * Fixed at 6 and returned by getVersion.
     */
    public final int version;

    /**
     * The three delegate fields each wrap a provider that looks up its dependency by class. They
     * are read through Lazy.getValue, in onResume, in the back-event subscriber and in
     * returnToMainView.
     */
    public final Lazy presenter$delegate;

    public final Lazy eventSource$delegate;

    public final Lazy stateSource$delegate;

    /**
     * Owns every subscription made in onResume; onPause clears it.
     */
    public final CompositeDisposable disposables;

    /**
     * Carries system back presses into the same stream as back-button clicks. As a PublishSubject,
     * it drops events sent while nothing is subscribed, that is, while the screen is not resumed.
     */
    public final PublishSubject<ChannelListEvent.ChannelListEmpty> backButtonRelay;

    public ChannelListAdapter listAdapter;

    public ChannelListAdapter otherAdapter;

    public ChannelStatistics mode;

    /**
     * Read from R.bool.portrait_layout on every resume.
     */
    public boolean portraitLayout;

    /**
     * Id of the checked band radio button. It starts at buttonBand5, is written in
     * onSaveInstanceState and is reapplied in onRestoreInstanceState.
     */
    public int checkedButtonId;

    /**
     * Assigned only at the end of onCreate, after every lookup has passed. onResume and
     * onRestoreInstanceState depend on it.
     */
    public ActivityBinding binding;

    public ChannelListActivity() {
        this.version = 6;
        this.presenter$delegate = AppDatabases.lazyProvider(new PresenterProvider(this));
        this.eventSource$delegate = AppDatabases.lazyProvider(new EventSourceProvider(this));
        this.stateSource$delegate = AppDatabases.lazyProvider(new StateSourceProvider(this));
        this.disposables = new CompositeDisposable();
        this.mode = ChannelStatistics.DEFAULT;

        PublishSubject<ChannelListEvent.ChannelListEmpty> backButtonRelay = PublishSubject.create();
        this.backButtonRelay = backButtonRelay;
        this.checkedButtonId = R.id.buttonBand5;
    }

    @Override
    public final void onBackPressed() {
        // super runs first. The relay then emits the event that the onResume subscription forwards
        // to the presenter.
        super.onBackPressed();

        this.backButtonRelay.onNext(ChannelListEvent.ChannelListEmpty.instance);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent. The root is cast to ConstraintLayout and set as content only
        // once all lookups succeed.
        View view = getLayoutInflater().inflate(
                R.layout.activity_channel_list,
                null,
                false);

        // i holds the id being looked up, so the exception at the end names the first missing
        // view; for example, if the graph is absent, i is R.id.graph.
        int i = R.id.actionBar;
        View findViewById = Utils.findViewByIdRecursive(
                view,
                R.id.actionBar);
        if (findViewById != null) {
            // Each included sub-layout is wrapped by its bind method as soon as it is found.
            ActionBarBinding2 bind = ActionBarBinding2.bind(findViewById);

            i = R.id.associatedChannelStatisticsRecyclerView;
            RecyclerView findViewById2 = (RecyclerView) Utils.findViewByIdRecursive(
                    view,
                    R.id.associatedChannelStatisticsRecyclerView);
            if (findViewById2 != null) {

                i = R.id.channelListHeader;
                View findViewById3 = Utils.findViewByIdRecursive(
                        view,
                        R.id.channelListHeader);
                if (findViewById3 != null) {
                    HeaderBinding bindHeader = HeaderBinding.bindHeader(findViewById3);

                    i = R.id.combinedChannelStatisticsRecyclerView;
                    RecyclerView findViewById4 = (RecyclerView) Utils.findViewByIdRecursive(
                            view,
                            R.id.combinedChannelStatisticsRecyclerView);
                    if (findViewById4 != null) {

                        i = R.id.graph;
                        ChannelUtilizationGraphView findViewById5 = (ChannelUtilizationGraphView) Utils.findViewByIdRecursive(
                                view,
                                R.id.graph);
                        if (findViewById5 != null) {

                            i = R.id.listScrollView;
                            NestedScrollView findViewById6 = (NestedScrollView) Utils.findViewByIdRecursive(
                                    view,
                                    R.id.listScrollView);
                            if (findViewById6 != null) {

                                i = R.id.myNetworkSsidHeaderLayout;
                                CollapsibleListHeaderLayout findViewById7 = (CollapsibleListHeaderLayout) Utils.findViewByIdRecursive(
                                        view,
                                        R.id.myNetworkSsidHeaderLayout);
                                if (findViewById7 != null) {

                                    i = R.id.otherChannelHeaderLayout;
                                    CollapsibleListHeaderLayout findViewById8 = (CollapsibleListHeaderLayout) Utils.findViewByIdRecursive(
                                            view,
                                            R.id.otherChannelHeaderLayout);
                                    if (findViewById8 != null) {

                                        i = R.id.otherChannelListHeader;
                                        View findViewById9 = Utils.findViewByIdRecursive(
                                                view,
                                                R.id.otherChannelListHeader);
                                        if (findViewById9 != null) {
                                            HeaderBinding bindHeader2 = HeaderBinding.bindHeader(findViewById9);

                                            i = R.id.viewBandSelector;
                                            View findViewById10 = Utils.findViewByIdRecursive(
                                                    view,
                                                    R.id.viewBandSelector);
                                            if (findViewById10 != null) {
                                                DetailRowBinding bindFilter = DetailRowBinding.bindFilter(findViewById10);

                                                ConstraintLayout view5 = (ConstraintLayout) view;
                                                ActivityBinding activityDataBinding = new ActivityBinding(
                                                        view5,
                                                        bind,
                                                        findViewById2,
                                                        bindHeader,
                                                        findViewById4,
                                                        findViewById5,
                                                        findViewById6,
                                                        findViewById7,
                                                        findViewById8,
                                                        bindHeader2,
                                                        bindFilter);

                                                setContentView(view5);
                                                bind.title.setText(R.string.channel_quality);
                                                bindHeader.channelLabelView.setText(
                                                        R.string.header_channel);
                                                bindHeader2.channelLabelView.setText(
                                                        R.string.header_channel);

                                                // The second header's title is the string converted
                                                // to upper case with the default locale.
                                                String upperCase = getString(
                                                        R.string.header_other_channels).toUpperCase();
                                                findViewById8.setTitleText(upperCase);

                                                // The band selector shows the buttonBand6 choice and
                                                // hides buttonAll.
                                                RadioButton buttonBand6 = bindFilter.buttonBand6;
                                                buttonBand6.setVisibility(View.VISIBLE);

                                                RadioButton buttonAll = bindFilter.buttonAll;
                                                buttonAll.setVisibility(View.GONE);
                                                bind.closeButton.setEnabled(false);
                                                // Assigned last, so binding is non-null only if
                                                // every lookup succeeded.
                                                this.binding = activityDataBinding;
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
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // clear disposes every subscription but keeps the composite usable, so the next onResume
        // can add new ones. dispose would make later additions be disposed immediately.
        this.disposables.clear();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The key matches the one written in onSaveInstanceState. getInt returns 0 when it is
        // absent, and the value is then checked in the band radio group.
        this.checkedButtonId = savedInstanceState.getInt("CheckedButtonId");
        ActivityBinding activityBinding = this.binding;
        activityBinding.viewBandSelector.toggleGroup.check(this.checkedButtonId);
    }

    @Override
    public final void onResume() {
        super.onResume();

        CompositeDisposable compositeDisposable = this.disposables;
        // Back-button clicks, mapped by ClickMapper to ChannelListEmpty, are merged with the relay
        // fed by onBackPressed, so both reach the presenter through one subscription.
        ObservableSource[] sources = new ObservableSource[2];

        ActivityBinding activityBinding = this.binding;
        ImageButton imageButton = ((ActionBarBinding2) activityBinding.actionBar).backButton;
        sources[0] = ViewEventsKt
                .imageButtonClicks(imageButton)
                .map(ClickMapper.instance);
        sources[1] = this.backButtonRelay;

        Observable backClicks = Observable.mergeArray(sources);

        Disposable backClickDisposable = backClicks.subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                // The presenter is read from its Lazy only when an event arrives.
                ChannelListEvent event = (ChannelListEvent) obj;
                ChannelEventHandler presenter = (ChannelEventHandler) presenter$delegate.getValue();
                presenter.handleEvent(event);
            }
        });

        DisposableKt.plusAssign(compositeDisposable, backClickDisposable);

        CompositeDisposable disposables2 = this.disposables;
        // Store changes are split by runtime type with ofType: Mode.Scan goes to
        // ActivityCloseListener, Mode.Normal to BandSelectionUpdater, and ChannelState.Active to
        // ChannelDetailLauncher. Each listener receives this screen.
        Observable<Object> mergeChanges = ((StoreRegistry) this.eventSource$delegate.getValue()).mergeChanges();

        Disposable[] disposables = new Disposable[3];
        Observable modeScans = mergeChanges.ofType(Mode.Scan.class);

        Disposable scansWatcher = modeScans.subscribe(new ActivityCloseListener(this));
        disposables[0] = scansWatcher;

        Observable modeNormal = mergeChanges.ofType(Mode.Normal.class);

        Disposable selectionUpdater = modeNormal.subscribe(new BandSelectionUpdater(this));
        disposables[1] = selectionUpdater;

        Observable channelState = mergeChanges.ofType(ChannelState.Active.class);

        Disposable channelListener = channelState.subscribe(
                new ChannelDetailLauncher(this));
        disposables[2] = channelListener;

        // The three subscriptions form one composite, which is added to disposables, so clearing
        // disposables disposes all three.
        CompositeDisposable composite = new CompositeDisposable(disposables);
        DisposableKt.plusAssign(disposables2, composite);

        CompositeDisposable disposables3 = this.disposables;
        // Four ofType views of this stream are subscribed below, and the stream itself is also
        // passed to AdapterInitializer.
        Observable modelStates2 = ((ModelStateAggregator) this.stateSource$delegate.getValue()).modelStates2();

        Disposable[] stateDisposables = new Disposable[3];

        Observables observables = Observables.INSTANCE;

        Observable groupedRadias = modelStates2.ofType(GroupedRadiosState.Emitting.class);

        // Written fully qualified because app.state.ChannelState is imported under the same simple
        // name.
        Observable channelAcceptance = modelStates2.ofType(app.state4.ChannelState.ChannelEmitting.class);

        ActivityBinding activityBinding2 = this.binding;
        RadioGroup radioGroup = activityBinding2.viewBandSelector.toggleGroup;

        Observable radioChange = ViewEventsKt.radioCheckedChanges(radioGroup);
        // combineLatest emits nothing until grouped radios, channel states and radio-group changes
        // have each emitted once. After that, any of the three re-emitting sends the latest triple
        // through ChannelFilterCombiner, and its result goes to ChannelListUpdater.
        Observable curator = Observable.combineLatest(
                groupedRadias,
                channelAcceptance,
                radioChange,
                new ChannelFilterCombiner(this));

        Disposable channelListUpdater = curator.subscribe(new ChannelListUpdater(this));
        stateDisposables[0] = channelListUpdater;

        Observable chanelQuality = modelStates2.ofType(SidekickState.SidekickDisconnected.class);

        Disposable activityFinisher = chanelQuality.subscribe(new ActivityFinisher(this));
        stateDisposables[1] = activityFinisher;

        // Each GradingEmitting state reaches AdapterInitializer, which also holds modelStates2.
        Observable networkActivity = modelStates2.ofType(GradingState.GradingEmitting.class);

        Disposable adapterInitalizer = networkActivity.subscribe(
                new AdapterInitializer(this, modelStates2));
        stateDisposables[2] = adapterInitalizer;

        CompositeDisposable compositeDisposable4 = new CompositeDisposable(stateDisposables);
        DisposableKt.plusAssign(disposables3, compositeDisposable4);

        this.portraitLayout = getResources().getBoolean(R.bool.portrait_layout);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("CheckedButtonId", this.checkedButtonId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final void returnToMainView() {
        // Sends the same ChannelListEmpty event as a back click, but straight to the presenter, so
        // it does not depend on the onResume subscriptions.
        ChannelEventHandler presenter = (ChannelEventHandler) this.presenter$delegate.getValue();
        presenter.handleEvent(ChannelListEvent.ChannelListEmpty.instance);
    }

    /**
     * Maps the three band radio-button ids to TWO, FIVE and SIX. Any other value, such as
     * R.id.buttonAll or -1, gives UNKNOWN.
     */
    public final FrequencyBand toBand(int i) {
        FrequencyBand band;

        switch (i) {
            case R.id.buttonBand2: {
                band = FrequencyBand.TWO;
                break;
            }
            case R.id.buttonBand5: {
                band = FrequencyBand.FIVE;
                break;
            }
            case R.id.buttonBand6: {
                band = FrequencyBand.SIX;
                break;
            }
            default: {
                band = FrequencyBand.UNKNOWN;
                break;
            }
        }
        return band;
    }
}
