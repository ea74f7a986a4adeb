/*
 * Spectrum screen that onCreate inflates and binds, starting the graph on the five band with the
 * default regulatory domain; each onResume wires RxJava subscriptions that onPause clears.
 * Back-button and sidekick clicks, plus back presses pushed through backButtonSubject, merge into
 * one stream that reaches the presenter on the main thread. Store and model state streams drive
 * the rest: inactive bands, sidekick disconnects, firmware states and emitted spectra each go to a
 * consumer built with this screen, and emitted spectra are paired with the band chosen in the
 * radio group. Its three collaborators come from Lazy fields.
 */
package com.sellenia.analyzer.spectrum;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import band.state.BandState;

import binding.ActionBarBinding2;
import binding.DetailRowBinding;
import binding.FragmentUpdateRequirementProfileBinding;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.spectrum.graph.SpectrumGraphView;

import domain.DomainProvider;

import com.sellenia.ess.model.FrequencyBand;

import app.dynamite.AppDatabases;

import app.graph.SpectrumGraphIntents;

import app.interference.view.EventFrequencyZipper;
import app.interference.view.FinishOnDismissConsumer;
import app.interference.view.FinishOnStateConsumer;
import app.interference.view.SpectrumUpdateConsumer;
import app.interference.view.UpdateInfoVisibilityConsumer;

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

import kotlin.Lazy;
import we.Intrinsics;

import app.model3.ModelStateAggregator;

import app.regulatory.RegulatoryDomain;

import app.spectrum2.SpectrumView;

import app.screens.StoreRegistry;
import app.screens.SubscribingScreenFragment;

import app.state4.FirmwareState;
import app.state4.SidekickState;
import app.state4.SpectrumState;

import app.util.Utils;

import viewevents.ViewEventsKt;

/**
 * Extends SubscribingScreenFragment yet calls setContentView and getLayoutInflater and overrides
 * onBackPressed, getVersion and returnToMainView.
 */
public final class SpectrumGraphActivity
        extends SubscribingScreenFragment {

    /**
     * The band actually preselected comes from selectedBandButtonId and FrequencyBand.FIVE, not
     * from this value.
     */
    public static final int DEFAULT_BAND_ID = 0;

    /**
     * Each Lazy wraps an initializer that resolves its dependency for this screen; the value is
     * obtained through getValue in onResume, the event consumer or returnToMainView.
     */
    public final Lazy presenter = AppDatabases.lazy(new PresenterInitializer(this));

    /**
     * Supplies the StoreRegistry whose mergeChanges stream is watched for BandState.Inactive.
     */
    public final Lazy stateSource5 = AppDatabases.lazy(new StateSourceInitializer(this));

    /**
     * Supplies the ModelStateAggregator whose modelStates2 stream drives the spectrum, sidekick
     * and firmware subscriptions.
     */
    public final Lazy eventSource = AppDatabases.lazy(new EventSourceInitializer(this));

    /**
     * Carries back presses into the merged event stream; a PublishSubject keeps nothing, so a
     * press made while no subscription is live, before onResume or after onPause, is dropped.
     */
    public final PublishSubject<SpectrumGraphViewEvent.BackButtonClick> backButtonSubject = PublishSubject.create();

    /**
     * Holds every subscription made in onResume; onPause calls clear rather than dispose, so this
     * same container still accepts new subscriptions on the next resume.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final int version = 10;

    /**
     * Null until onCreate assigns it after every required view has been found.
     */
    public FragmentUpdateRequirementProfileBinding binding;

    /**
     * Radio button checked in the band selector at creation; buttonBand5 matches the
     * FrequencyBand.FIVE that onCreate sets on the graph.
     */
    public int selectedBandButtonId = R.id.buttonBand5;

    @Override
    public final void onBackPressed() {
        // Emitted before super, so while the merged stream is live the presenter receives
        // BackButtonClick before the base class handles the press.
        backButtonSubject.onNext(SpectrumGraphViewEvent.BackButtonClick.INSTANCE);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View v = getLayoutInflater().inflate(R.layout.activity_spectrum, null, false);
        // i is set to each id just before its lookup, so when any lookup returns null the code
        // falls through to the error at the end, which names that id; for example, a layout
        // without updateInfoScrollView fails with the resource name of R.id.updateInfoScrollView.
        int i = R.id.actionBar;
        View actionBarView = Utils.findViewByIdRecursive(v, i);
        if (actionBarView != null) {
            ActionBarBinding2 actionBar = ActionBarBinding2.bind(actionBarView);
            i = R.id.graph;
            SpectrumGraphView spectrumGraphView = (SpectrumGraphView) Utils.findViewByIdRecursive(v, i);
            if (spectrumGraphView != null) {
                i = R.id.guideline;
                Guideline guideline = (Guideline) Utils.findViewByIdRecursive(v, i);
                if (guideline != null) {
                    i = R.id.updateInfoScrollView;
                    ScrollView scrollView = (ScrollView) Utils.findViewByIdRecursive(v, i);
                    if (scrollView != null) {
                        i = R.id.updateInfoView;
                        View updateInfoView = Utils.findViewByIdRecursive(v, i);
                        if (updateInfoView != null) {
                            // The update-info view is bound as its own
                            // FragmentUpdateRequirementProfileBinding and nested inside the screen
                            // binding built below.
                            FragmentUpdateRequirementProfileBinding updateInfo = FragmentUpdateRequirementProfileBinding.bind(updateInfoView);
                            i = R.id.viewBandSelector;
                            View bandSelectorView = Utils.findViewByIdRecursive(v, i);
                            if (bandSelectorView != null) {
                                DetailRowBinding bandSelector = DetailRowBinding.bindFilter(bandSelectorView);
                                // The inflated root itself is cast to ConstraintLayout; any other
                                // root type throws ClassCastException here.
                                ConstraintLayout root = (ConstraintLayout) v;
                                FragmentUpdateRequirementProfileBinding spectrumActivityBinding = new FragmentUpdateRequirementProfileBinding(root, actionBar, spectrumGraphView, scrollView, updateInfo, bandSelector);
                                setContentView(root);
                                actionBar.title.setText(R.string.spectrum);
                                actionBar.closeButton.setEnabled(false);
                                this.binding = spectrumActivityBinding;
                                // The selector's arrowView is used as a RadioButton and hidden
                                // with GONE, so it takes no space and can no longer be picked.
                                Object view = bandSelector.arrowView;
                                Intrinsics.e(view, "binding.viewBandSelector.buttonAll");
                                ((RadioButton) view).setVisibility(View.GONE);
                                FragmentUpdateRequirementProfileBinding fragmentUpdateRequirementProfileBinding = this.binding;
                                if (fragmentUpdateRequirementProfileBinding != null) {
                                    // The selector's root layout is the RadioGroup; checking
                                    // selectedBandButtonId gives it an initial selection.
                                    RadioGroup toggleGroup = (RadioGroup) ((DetailRowBinding) fragmentUpdateRequirementProfileBinding.viewBandSelector).rootLayout;
                                    toggleGroup.check(this.selectedBandButtonId);
                                    FragmentUpdateRequirementProfileBinding fragmentUpdateRequirementProfileBinding2 = this.binding;
                                    if (fragmentUpdateRequirementProfileBinding2 != null) {
                                        SpectrumGraphView spectrumGraphView2 = (SpectrumGraphView) fragmentUpdateRequirementProfileBinding2.graph;
                                        // Set directly on the graph because band changes are only
                                        // observed from onResume onward, after this point.
                                        spectrumGraphView2.setCurrentFrequencyBand(FrequencyBand.FIVE);
                                        FragmentUpdateRequirementProfileBinding fragmentUpdateRequirementProfileBinding3 = this.binding;
                                        if (fragmentUpdateRequirementProfileBinding3 != null) {
                                            SpectrumGraphView spectrumGraphView3 = (SpectrumGraphView) fragmentUpdateRequirementProfileBinding3.graph;
                                            // The graph starts with the default regulatory domain,
                                            // converted through DomainProvider.fromDomain.
                                            RegulatoryDomain defaultDomain = RegulatoryDomain.defaultDomain();
                                            Intrinsics.e(defaultDomain, "defaultDomain()");
                                            spectrumGraphView3.setRegulatoryDomain(DomainProvider.fromDomain(defaultDomain));
                                            return;
                                        }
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
        // Reached only when a lookup returned null; getResourceName turns the remembered id into a
        // readable name for the exception.
        String missingId = "Missing required view with ID: ".concat(v.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onPause() {
        // Clearing disposes every subscription made in onResume, so none of the consumers receive
        // values while the screen is paused.
        this.disposables.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Subscriptions are rebuilt on every resume, matching the clear in onPause, so each resume
        // has exactly one live set.
        super.onResume();
        CompositeDisposable compositeDisposable = this.disposables;
        // Size of the array for the three model-state subscriptions below.
        final int i = 3;

        FragmentUpdateRequirementProfileBinding fragmentUpdateRequirementProfileBinding = this.binding;
        if (fragmentUpdateRequirementProfileBinding != null) {
            ImageButton imageButton = ((ActionBarBinding2) fragmentUpdateRequirementProfileBinding.actionBar).backButton;
            Intrinsics.e(imageButton, "binding.actionBar.backButton");
            // Clicks move to the io scheduler and are mapped to BackButtonClick there; merging
            // brings them back to the main thread later.
            Observable map = ViewEventsKt.imageButtonClicks(imageButton).observeOn(Schedulers.io()).map(BackButtonMapper.INSTANCE);
            FragmentUpdateRequirementProfileBinding fragmentUpdateRequirementProfileBinding2 = this.binding;
            if (fragmentUpdateRequirementProfileBinding2 != null) {
                // The update-info view shares this binding class; in it this slot holds the sidekick image.
                ImageButton imageButton2 = (ImageButton) ((FragmentUpdateRequirementProfileBinding) fragmentUpdateRequirementProfileBinding2.updateInfoView).updateInfoView;
                Intrinsics.e(imageButton2, "binding.updateInfoView.sidekickImage");
                Observable map2 = ViewEventsKt.imageButtonClicks(imageButton2).observeOn(Schedulers.io()).map(SidekickClickMapper.INSTANCE);
                // Merging both click streams with backButtonSubject lets the back button, the
                // sidekick image and onBackPressed reach the presenter through one subscription.
                ObservableSource[] observableSourceArr = {map, map2, this.backButtonSubject};
                Observable<SpectrumGraphViewEvent> mergeArray = Observable.mergeArray(observableSourceArr);
                Intrinsics.e(mergeArray, "mergeArray(\n            \u2026backButtonRelay\n        )");
                // Because of observeOn, events from the merged stream reach presenter.onEvent on
                // the Android main thread, whatever thread a click was mapped on.
                Disposable subscribe = mergeArray.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                    @Override
                    public final void accept(Object spectrumGraphViewEvent) {
                        SpectrumGraphViewEvent event = (SpectrumGraphViewEvent) spectrumGraphViewEvent;
                        Intrinsics.f(event, "event");
                        // Unused read of the class constant.
                        int marker = SpectrumGraphActivity.DEFAULT_BAND_ID;
                        ((SpectrumGraphIntents) SpectrumGraphActivity.this.presenter.getValue()).onEvent(event);
                    }
                });
                Intrinsics.e(subscribe, "override fun onResume() …PassiveDataStates()\n    }");
                DisposableKt.plusAssign(compositeDisposable, subscribe);
                CompositeDisposable compositeDisposable2 = this.disposables;
                // Only BandState.Inactive values from the store's merged changes pass ofType; each
                // one goes to a FinishOnDismissConsumer built with this screen.
                Observable<Object> changes = ((StoreRegistry) this.stateSource5.getValue()).mergeChanges();
                Disposable[] disposableArr = new Disposable[1];
                Observable ofType = changes.ofType(BandState.Inactive.class);
                Intrinsics.b(ofType, "ofType(R::class.java)");
                final Consumer subscribe2 = new FinishOnDismissConsumer(this);
                Disposable subscribe3 = ofType.subscribe(subscribe2);
                disposableArr[0] = subscribe3;
                // Wrapped in its own CompositeDisposable, which joins disposables, so clearing
                // disposables in onPause disposes this subscription too.
                CompositeDisposable stateDisposables = new CompositeDisposable(disposableArr);
                DisposableKt.plusAssign(compositeDisposable2, stateDisposables);
                CompositeDisposable compositeDisposable3 = this.disposables;
                FragmentUpdateRequirementProfileBinding fragmentUpdateRequirementProfileBinding3 = this.binding;
                if (fragmentUpdateRequirementProfileBinding3 != null) {
                    // The graph's renderer exposes an updates stream consumed on the io scheduler
                    // by app.spectrum2.SpectrumUpdateConsumer built around the renderer, a
                    // different class from the SpectrumUpdateConsumer built with this screen
                    // below.
                    SpectrumView spectrumDataRenderer = ((SpectrumGraphView) fragmentUpdateRequirementProfileBinding3.graph).getSpectrumDataRenderer();
                    Disposable rendererDisposable = spectrumDataRenderer.updates.observeOn(Schedulers.io())
                            .subscribe(new app.spectrum2.SpectrumUpdateConsumer(spectrumDataRenderer));
                    Intrinsics.e(rendererDisposable, "fun subscribe(): Disposa\u2026.subscribe { update(it) }");
                    DisposableKt.plusAssign(compositeDisposable3, rendererDisposable);
                    CompositeDisposable compositeDisposable4 = this.disposables;
                    // The one modelStates2 stream is filtered three ways by type, and each
                    // filtered branch subscribes to it separately.
                    Observable<Object> states2 = ((ModelStateAggregator) this.eventSource.getValue()).modelStates2();
                    Disposable[] disposableArr2 = new Disposable[i];
                    Observable ofType2 = states2.ofType(SpectrumState.SpectrumEmitting.class);
                    Intrinsics.b(ofType2, "ofType(R::class.java)");
                    FragmentUpdateRequirementProfileBinding fragmentUpdateRequirementProfileBinding4 = this.binding;
                    if (fragmentUpdateRequirementProfileBinding4 != null) {
                        RadioGroup toggleGroup = (RadioGroup) ((DetailRowBinding) fragmentUpdateRequirementProfileBinding4.viewBandSelector).rootLayout;
                        Intrinsics.e(toggleGroup, "binding.viewBandSelector.toggleGroup");
                        Observables observables2 = Observables.INSTANCE;
                        // combineLatest emits nothing until both a SpectrumEmitting state and a
                        // radio check change have arrived; after that, each new state or new band
                        // choice produces one pair, built by EventFrequencyZipper, for
                        // SpectrumUpdateConsumer; for example, a band change with no spectrum yet
                        // yields nothing until the first SpectrumEmitting arrives.
                        Observable combineLatest = Observable.combineLatest(ofType2, ViewEventsKt.radioCheckedChanges(toggleGroup), new EventFrequencyZipper());
                        Intrinsics.b(combineLatest, "Observable.combineLatest…ombineFunction(t1, t2) })");
                        final Consumer subscribe4 = new SpectrumUpdateConsumer(this);
                        Disposable subscribe5 = combineLatest.subscribe(subscribe4);
                        disposableArr2[0] = subscribe5;
                        // SidekickDisconnected states go to a FinishOnStateConsumer built with
                        // this screen.
                        Observable ofType3 = states2.ofType(SidekickState.SidekickDisconnected.class);
                        Intrinsics.b(ofType3, "ofType(R::class.java)");
                        final Consumer subscribe6 = new FinishOnStateConsumer(this);
                        Disposable subscribe7 = ofType3.subscribe(subscribe6);
                        disposableArr2[1] = subscribe7;
                        // ofType matches with an instance check, so every FirmwareState,
                        // subclasses included, reaches UpdateInfoVisibilityConsumer.
                        Observable ofType4 = states2.ofType(FirmwareState.class);
                        Intrinsics.b(ofType4, "ofType(R::class.java)");
                        final Consumer subscribe8 = new UpdateInfoVisibilityConsumer(this);
                        Disposable subscribe9 = ofType4.subscribe(subscribe8);
                        disposableArr2[2] = subscribe9;
                        // The three subscriptions are grouped and added to disposables like the
                        // store subscription above, so onPause disposes them together.
                        CompositeDisposable modelDisposables = new CompositeDisposable(disposableArr2);
                        DisposableKt.plusAssign(compositeDisposable4, modelDisposables);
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

    @Override
    public final int getVersion() {
        return this.version;
    }

    /**
     * Sends BackButtonClick straight to the presenter rather than through backButtonSubject, so
     * the event still arrives while paused, when the merged stream has been cleared.
     */
    @Override
    public final void returnToMainView() {
        ((SpectrumGraphIntents) this.presenter.getValue()).onEvent(SpectrumGraphViewEvent.BackButtonClick.INSTANCE);
    }
}
