/*
 * Shows interference events in two lists, active and inactive, plus a graph and a band selector,
 * and routes user actions to an InterferenceEventHandler. onCreate binds every required view into
 * binding. onResume then merges click streams and the back-button subject, delivers them on the
 * main thread to the handler, and subscribes state streams from a StoreRegistry and a
 * ModelStateAggregator to consumers built with this screen. All subscriptions sit in one
 * CompositeDisposable that onPause clears, so they exist only between onResume and onPause.
 * updateInterferers splits an event list by isRecent into the two adapters and sets the clear
 * button's visibility.
 */
package com.sellenia.analyzer.interference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;
import com.sellenia.analyzer.interference.graph.InterfererGraphView;
import com.google.android.material.button.MaterialButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.Observables;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import app.state4.FirmwareState;
import app.state4.SidekickState;
import app.events.AnalyzerEvent;
import app.interference.InterferenceEventHandler;
import app.interference.view.InterferenceEventAdapter;
import app.domain.interference.InterferenceDetectionEvent;
import app.model3.ModelStateAggregator;
import app.regulatory.RegulatoryDomain;
import app.screens.StoreRegistry;
import app.screens.SubscribingScreenFragment;
import app.util.Utils;
import viewevents.ViewEventsKt;
import state.interference.BandState;
import state.interference.InterferenceState;

import binding.ActivityBinding;
import binding.ActionBarBinding2;
import binding.DetailRowBinding;
import binding.FragmentUpdateRequirementProfileBinding;
import binding.HeaderBinding;

import interference.ui.AdapterPairFunction;
import interference.ui.ClearButtonVisibilityConsumer;
import interference.ui.FinishListConsumer;
import interference.ui.FinishOnResultConsumer;
import interference.ui.InterferenceDataConsumer;
import interference.ui.InterferenceDetailLauncher;
import interference.ui.InterferenceListUpdater;
import interference.ui.ToBandStateMapper;
import interference.ui.ToLoadingStateMapper;
import interference.ui.ToNoneStateMapper;

import app.dynamite.b_2;

import kotlin.Lazy;

import me.t_2;

import we.Intrinsics;

/**
 * onCreate must finish before onResume, restoreBandSelection or updateInterferers touch binding;
 * each of them throws UninitializedPropertyAccessException while binding is still null.
 */
public final class InterferenceListActivity extends SubscribingScreenFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Carries ClearAllClick events from onBackPressed into the merged event stream built in
     * onResume; as a PublishSubject it keeps no history, so an event sent while no subscription is
     * active is dropped.
     */
    public final PublishSubject<AnalyzerEvent.ClearAllClick> backButtonEvents;
    /**
     * Assigned as the last step of onCreate, after every view lookup succeeded; if any lookup
     * throws it stays null.
     */
    public ActivityBinding binding;
    /**
     * Owns every subscription made in onResume, directly or through nested CompositeDisposables;
     * onPause clears it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * When either adapter is null, updateInterferers skips building that list instead of failing.
     */
    public InterferenceEventAdapter inactiveAdapter;
    public InterferenceEventAdapter activeAdapter;
    /**
     * Read through getValue by the onResume event consumer and by returnToMainView, both of which
     * call handleEvent on it.
     */
    public final Lazy presenter$delegate = b_2.f0(new PresenterResolver(this));
    /**
     * Its mergeChanges stream feeds the three BandState and InterferenceState subscriptions in
     * onResume.
     */
    public final Lazy stateSource4$delegate = b_2.f0(new StateSourceResolver(this));
    /**
     * Its modelStates2 stream feeds the interference, disconnect and firmware subscriptions in
     * onResume.
     */
    public final Lazy bandSource$delegate = b_2.f0(new BandSourceResolver(this));
    /**
     * Reported by getVersion.
     */
    public final int version = 11;
    /**
     * Radio button id to select in the band toggle group; starts at buttonBand5, is written to the
     * saved-state bundle and read back before restoreBandSelection applies it.
     */
    public int checkedButtonId = R.id.buttonBand5;

    public InterferenceListActivity() {
        // Created in the constructor so onBackPressed can emit at any point, even before onResume
        // has subscribed.
        PublishSubject<AnalyzerEvent.ClearAllClick> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<InterferenceViewEvent.BackButtonClick>()");
        this.backButtonEvents = create;
    }

    @Override
    public final void onBackPressed() {
        // Pushed into the subject before the default back handling; it reaches the handler only
        // through the main-thread observeOn set up in onResume, and is lost when no subscription
        // is active.
        backButtonEvents.onNext(AnalyzerEvent.ClearAllClick.INSTANCE);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = R.layout.activity_interference_list;
        // Inflated with a null parent and without attaching, so the root itself becomes the
        // content view through setContentView below.
        View view = layoutInflater.inflate(i, null, false);
        int i2 = R.id.actionBar;
        // Every required view follows the same pattern: its id is kept in a local (i2 to i15) so
        // the matching throw at the end of the nesting can name it by resource.
        View findViewByIdRecursive = Utils.findViewByIdRecursive(view, R.id.actionBar);
        if (findViewByIdRecursive != null) {
            ActionBarBinding2 bind = ActionBarBinding2.bind(findViewByIdRecursive);
            int i3 = R.id.activeInterferenceHeader;
            CollapsibleListHeaderLayout collapsibleListHeaderLayout = (CollapsibleListHeaderLayout) Utils.findViewByIdRecursive(view, R.id.activeInterferenceHeader);
            if (collapsibleListHeaderLayout != null) {
                int i4 = R.id.activeInterferersListHeader;
                View findViewByIdRecursive2 = Utils.findViewByIdRecursive(view, R.id.activeInterferersListHeader);
                if (findViewByIdRecursive2 != null) {
                    // Row headers and sub-layouts are wrapped in their own binding classes rather
                    // than stored as raw views.
                    HeaderBinding bindRow = HeaderBinding.bindRow(findViewByIdRecursive2);
                    int i5 = R.id.btnClear;
                    MaterialButton materialButton = (MaterialButton) Utils.findViewByIdRecursive(view, R.id.btnClear);
                    if (materialButton != null) {
                        int i6 = R.id.graph;
                        InterfererGraphView interfererGraphView = (InterfererGraphView) Utils.findViewByIdRecursive(view, R.id.graph);
                        if (interfererGraphView != null) {
                            int i7 = R.id.guideline;
                            Guideline guideline = (Guideline) Utils.findViewByIdRecursive(view, R.id.guideline);
                            if (guideline != null) {
                                int i8 = R.id.inactiveInterferenceHeader;
                                CollapsibleListHeaderLayout collapsibleListHeaderLayout2 = (CollapsibleListHeaderLayout) Utils.findViewByIdRecursive(view, R.id.inactiveInterferenceHeader);
                                if (collapsibleListHeaderLayout2 != null) {
                                    int i9 = R.id.inactiveInterferersListHeader;
                                    View findViewByIdRecursive3 = Utils.findViewByIdRecursive(view, R.id.inactiveInterferersListHeader);
                                    if (findViewByIdRecursive3 != null) {
                                        HeaderBinding bindRow2 = HeaderBinding.bindRow(findViewByIdRecursive3);
                                        int i10 = R.id.interferersView;
                                        NestedScrollView nestedScrollView = (NestedScrollView) Utils.findViewByIdRecursive(view, R.id.interferersView);
                                        if (nestedScrollView != null) {
                                            int i11 = R.id.rvActiveInterferers;
                                            RecyclerView recyclerView = (RecyclerView) Utils.findViewByIdRecursive(view, R.id.rvActiveInterferers);
                                            if (recyclerView != null) {
                                                int i12 = R.id.rvInactiveInterferers;
                                                RecyclerView recyclerView2 = (RecyclerView) Utils.findViewByIdRecursive(view, R.id.rvInactiveInterferers);
                                                if (recyclerView2 != null) {
                                                    int i13 = R.id.updateInfoView;
                                                    View findViewByIdRecursive4 = Utils.findViewByIdRecursive(view, R.id.updateInfoView);
                                                    if (findViewByIdRecursive4 != null) {
                                                        FragmentUpdateRequirementProfileBinding bind2 = FragmentUpdateRequirementProfileBinding.bind(findViewByIdRecursive4);
                                                        int i14 = R.id.viewBandSelector;
                                                        View findViewByIdRecursive5 = Utils.findViewByIdRecursive(view, R.id.viewBandSelector);
                                                        if (findViewByIdRecursive5 != null) {
                                                            DetailRowBinding bindFilter = DetailRowBinding.bindFilter(findViewByIdRecursive5);
                                                            int i15 = R.id.viewFlipper;
                                                            ViewFlipper viewFlipper = (ViewFlipper) Utils.findViewByIdRecursive(view, R.id.viewFlipper);
                                                            if (viewFlipper != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // the layout's top element must be that type or a
                                                                // ClassCastException follows.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                // Arguments are positional and must follow the
                                                                // ActivityBinding constructor's order of raw views
                                                                // and nested bindings.
                                                                ActivityBinding activityBinding = new ActivityBinding(constraintLayout, bind, collapsibleListHeaderLayout, bindRow, materialButton, interfererGraphView, guideline, collapsibleListHeaderLayout2, bindRow2, nestedScrollView, recyclerView, recyclerView2, bind2, bindFilter, viewFlipper);
                                                                // The content view is the same inflated root, so the
                                                                // views bound above are the ones on screen.
                                                                setContentView(constraintLayout);
                                                                bind.title.setText(R.string.interferers);
                                                                String string = getString(R.string.interferers_active);
                                                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.interferers_active)");
                                                                // toUpperCase without a Locale uses the device
                                                                // default locale, which can change the casing of
                                                                // some letters.
                                                                String upperCase = string.toUpperCase();
                                                                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
                                                                collapsibleListHeaderLayout.setTitleText(upperCase);
                                                                String string2 = getString(R.string.interferers_inactive);
                                                                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.interferers_inactive)");
                                                                String upperCase2 = string2.toUpperCase();
                                                                Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase()");
                                                                collapsibleListHeaderLayout2.setTitleText(upperCase2);
                                                                RadioButton radioButton = (RadioButton) bindFilter.buttonBand6;
                                                                Intrinsics.checkNotNullExpressionValue(radioButton, "it.viewBandSelector.buttonBand6");
                                                                // Visibility 0 is View.VISIBLE, so the sixth band
                                                                // option is shown on this screen.
                                                                radioButton.setVisibility(0);
                                                                // The action bar's close button is disabled; back
                                                                // navigation goes through backButton clicks and
                                                                // onBackPressed instead.
                                                                bind.closeButton.setEnabled(false);
                                                                // Set only now, so a partly bound screen never
                                                                // leaves binding non-null.
                                                                this.binding = activityBinding;
                                                                return;
                                                            }
                                                            // Each nesting level throws for its own view, naming
                                                            // it through getResourceName of the id saved above;
                                                            // the first view in lookup order that is not found
                                                            // decides the message.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i15)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i14)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i13)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i11)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i9)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i7)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i6)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final void onResume() {
        // Builds three subscription groups on each resume: user events to the handler, store
        // changes, and model states.
        super.onResume();
        CompositeDisposable compositeDisposable = this.disposables;
        ActivityBinding activityBinding = null;
        // Slots 0 to 2 hold click streams mapped to events; slot 3 holds the back-button subject.
        ObservableSource[] observableArr = new ObservableSource[4];
        ActivityBinding activityBinding2 = this.binding;
        // binding is null only when onCreate did not complete, and the Intrinsics call then throws
        // UninitializedPropertyAccessException naming binding.
        if (activityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityBinding2 = null;
        }
        ImageButton imageButton = ((ActionBarBinding2) activityBinding2.actionBar).backButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.actionBar.backButton");
        // observeOn(io) comes before map, so ToNoneStateMapper runs on an io thread, not the main
        // thread.
        observableArr[0] = ViewEventsKt.imageButtonClicks(imageButton).observeOn(Schedulers.io()).map(ToNoneStateMapper.INSTANCE);
        ActivityBinding activityBinding3 = this.binding;
        if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityBinding3 = null;
        }
        MaterialButton materialButton = (MaterialButton) activityBinding3.btnClear;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnClear");
        // A new ToBandStateMapper bound to this screen maps each clear-button click, also on an io
        // thread.
        observableArr[1] = ViewEventsKt.buttonClicks(materialButton).observeOn(Schedulers.io()).map(new ToBandStateMapper<>(this));
        ActivityBinding activityBinding4 = this.binding;
        if (activityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityBinding4 = null;
        }
        ImageButton imageButton2 = (ImageButton) ((FragmentUpdateRequirementProfileBinding) activityBinding4.updateInfoView).sidekickImage;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "binding.updateInfoView.sidekickImage");
        // Sidekick image clicks map through ToLoadingStateMapper on an io thread.
        observableArr[2] = ViewEventsKt.imageButtonClicks(imageButton2).observeOn(Schedulers.io()).map(ToLoadingStateMapper.INSTANCE);
        // Added unmapped: ClearAllClick is already an AnalyzerEvent and reaches the handler as
        // emitted.
        observableArr[3] = this.backButtonEvents;
        // mergeArray forwards items from all four sources in arrival order; an error from any one
        // of them ends the whole merged stream.
        Observable mergeArray = Observable.mergeArray(observableArr);
        Intrinsics.checkNotNullExpressionValue(mergeArray, "override fun events(): O\u2026ttonRelay\n        )\n    }");
        // observeOn(main) moves every event to the main thread before handleEvent runs, wherever
        // it was mapped.
        Disposable subscribe = mergeArray.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                // Each item must be an AnalyzerEvent; a mapper returning anything else makes this
                // cast throw ClassCastException.
                AnalyzerEvent analyzerEvent = (AnalyzerEvent) obj;
                Intrinsics.checkNotNullParameter(analyzerEvent, "event");
                InterferenceListActivity interferenceListActivity = InterferenceListActivity.this;
                int defaultIndex = InterferenceListActivity.DEFAULT_INDEX;
                ((InterferenceEventHandler) interferenceListActivity.presenter$delegate.getValue()).handleEvent(analyzerEvent);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "override fun onResume() \u2026PassiveDataStates()\n    }");
        DisposableKt.plusAssign(compositeDisposable, subscribe);
        CompositeDisposable compositeDisposable2 = this.disposables;
        Observable<Object> mergeChanges = ((StoreRegistry) this.stateSource4$delegate.getValue()).mergeChanges();
        Disposable[] disposableArr = new Disposable[3];
        // ofType passes only BandState.Inactive items; these three subscriptions have no
        // observeOn, so each consumer runs on whatever thread mergeChanges emits on.
        Observable ofType = mergeChanges.ofType(BandState.Inactive.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        disposableArr[0] = ofType.subscribe(new FinishOnResultConsumer(this));
        Observable ofType2 = mergeChanges.ofType(BandState.Active.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType2, "ofType(R::class.java)");
        // BandState.Active changes go to InterferenceListUpdater.
        disposableArr[1] = ofType2.subscribe(new InterferenceListUpdater(this));
        Observable ofType3 = mergeChanges.ofType(InterferenceState.Active.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType3, "ofType(R::class.java)");
        // InterferenceState.Active changes from the store go to InterferenceDetailLauncher.
        disposableArr[2] = ofType3.subscribe(new InterferenceDetailLauncher(this));
        // The three are wrapped in one inner CompositeDisposable; clearing the outer one disposes
        // it and all three together.
        DisposableKt.plusAssign(compositeDisposable2, new CompositeDisposable(disposableArr));
        CompositeDisposable compositeDisposable3 = this.disposables;
        Observable<Object> modelStates2 = ((ModelStateAggregator) this.bandSource$delegate.getValue()).modelStates2();
        Disposable[] disposableArr2 = new Disposable[3];
        Observables observables = Observables.INSTANCE;
        // This InterferenceState is the app.state4 type, distinct from the imported
        // state.interference.InterferenceState used above.
        Observable ofType4 = modelStates2.ofType(app.state4.InterferenceState.InterferenceEmitting.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType4, "ofType(R::class.java)");
        ActivityBinding activityBinding5 = this.binding;
        if (activityBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityBinding = activityBinding5;
        }
        RadioGroup radioGroup = (RadioGroup) ((DetailRowBinding) activityBinding.viewBandSelector).toggleGroup;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.viewBandSelector.toggleGroup");
        // combineLatest emits nothing until both an InterferenceEmitting state and a radio checked
        // change have arrived; after that, each new item from either side is paired with the
        // latest from the other, so a band switch re-pairs the last emitting state with the new
        // selection.
        Observable combineLatest = Observable.combineLatest(ofType4, ViewEventsKt.radioCheckedChanges(radioGroup), new AdapterPairFunction());
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        // The paired values go to InterferenceDataConsumer.
        disposableArr2[0] = combineLatest.subscribe(new InterferenceDataConsumer(this));
        Observable ofType5 = modelStates2.ofType(SidekickState.SidekickDisconnected.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType5, "ofType(R::class.java)");
        // SidekickDisconnected states go to FinishListConsumer.
        disposableArr2[1] = ofType5.subscribe(new FinishListConsumer(this));
        Observable ofType6 = modelStates2.ofType(FirmwareState.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType6, "ofType(R::class.java)");
        // Every FirmwareState goes to ClearButtonVisibilityConsumer.
        disposableArr2[2] = ofType6.subscribe(new ClearButtonVisibilityConsumer(this));
        // Nested the same way as the store group, so onPause releases it in one step.
        DisposableKt.plusAssign(compositeDisposable3, new CompositeDisposable(disposableArr2));
    }

    @Override
    public final void onPause() {
        // clear, unlike dispose, disposes the current subscriptions but leaves the composite
        // usable, so the next onResume can add fresh ones; without it, each resume would stack
        // duplicate subscriptions.
        this.disposables.clear();
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // The key must match the one read in onRestoreInstanceState.
        bundle.putInt("CHECKED_BUTTON_ID", this.checkedButtonId);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        // Calls super first, then reads the id and reapplies it; restoreBandSelection needs
        // binding already set.
        super.onRestoreInstanceState(bundle);
        // getInt returns 0 when the key is absent, and that 0 is then the id passed to check.
        this.checkedButtonId = bundle.getInt("CHECKED_BUTTON_ID");
        restoreBandSelection();
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    /**
     * Sends ClearAllClick straight to the handler, bypassing backButtonEvents and the merged
     * stream, so it is delivered on the calling thread whether or not the screen is resumed.
     */
    @Override
    public final void returnToMainView() {
        ((InterferenceEventHandler) this.presenter$delegate.getValue()).handleEvent(AnalyzerEvent.ClearAllClick.INSTANCE);
    }

    /**
     * Applies checkedButtonId to the band toggle group and sets the graph's regulatory domain;
     * both steps need binding from onCreate.
     */
    public final void restoreBandSelection() {
        ActivityBinding activityBinding = this.binding;
        ActivityBinding activityBinding2 = null;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityBinding = null;
        }
        ((RadioGroup) ((DetailRowBinding) activityBinding.viewBandSelector).toggleGroup).check(this.checkedButtonId);
        ActivityBinding activityBinding3 = this.binding;
        if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityBinding2 = activityBinding3;
        }
        InterfererGraphView interfererGraphView = (InterfererGraphView) activityBinding2.graphView;
        // The domain is always RegulatoryDomain.JAPAN here, whatever band id was restored.
        RegulatoryDomain regulatoryDomain = RegulatoryDomain.JAPAN;
        Intrinsics.checkNotNullExpressionValue(regulatoryDomain, "JP");
        interfererGraphView.setRegulatoryDomain(regulatoryDomain);
    }

    /**
     * Refreshes the clear button and both lists from one snapshot of events; the list must be
     * non-null because isEmpty is called on it.
     */
    public final void updateInterferers(List<? extends InterferenceDetectionEvent> list) {
        boolean z;
        ActivityBinding activityBinding = this.binding;
        ActivityBinding activityBinding2 = null;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityBinding = null;
        }
        MaterialButton materialButton = (MaterialButton) activityBinding.btnClear;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnClear");
        // Trace: an empty list gives z false, so z2 stays true and visibility becomes 8; a
        // non-empty list while the flipper shows child 1 gives z true, z2 false and visibility 0.
        boolean z2 = true;
        // The clear button is shown only when there are interferers and the flipper is past its first child.
        if (!(!list.isEmpty())) {
            z = false;
        } else {
            ActivityBinding activityBinding3 = this.binding;
            if (activityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityBinding2 = activityBinding3;
            }
            z = ((ViewFlipper) activityBinding2.viewFlipper).getDisplayedChild() != 0;
        }
        if (z) {
            z2 = false;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so a hidden clear button takes no layout space.
        materialButton.setVisibility(z2 ? 8 : 0);
        // Recent events go to the active list, the rest to the inactive list.
        InterferenceEventAdapter interferenceEventAdapter = this.activeAdapter;
        if (interferenceEventAdapter != null) {
            // Both lists come from t_2.O1 applied to the full input with a power comparator; the
            // active list then keeps items whose isRecent is true and the inactive list those
            // whose isRecent is false.
            Iterable sortedWith = t_2.O1(list, new ActiveInterfererComparator<>());
            ArrayList arrayList = new ArrayList<>();
            for (Object t : sortedWith) {
                if (InterferenceDetectionEvent.isRecent((InterferenceDetectionEvent) t)) {
                    arrayList.add(t);
                }
            }
            // submitList receives a fresh ArrayList on each call.
            interferenceEventAdapter.submitList(arrayList);
        }
        InterferenceEventAdapter interferenceEventAdapter2 = this.inactiveAdapter;
        if (interferenceEventAdapter2 != null) {
            // Uses the same ordering as the active list, built with its own comparator instance.
            Iterable sortedWith2 = t_2.O1(list, new InactiveInterfererComparator<>());
            ArrayList arrayList2 = new ArrayList<>();
            for (Object t2 : sortedWith2) {
                if (!InterferenceDetectionEvent.isRecent((InterferenceDetectionEvent) t2)) {
                    arrayList2.add(t2);
                }
            }
            interferenceEventAdapter2.submitList(arrayList2);
        }
    }
}
