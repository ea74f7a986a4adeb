/*
 * Shows a bottom sheet where a requirement's values are edited per frequency band, with a second
 * input row for requirements that carry additional data. onCreateView binds the layout and pairs
 * the 2, 5 and 6 GHz input rows with their bands; onViewCreated reads the requirement from the
 * arguments and fills the rows. While resumed, view states from the store registry go to
 * RequirementEventConsumer, which may call back into bindRequirements or close. User input is
 * merged into events that become intents on the view model's store. Both subscriptions live in
 * disposables, which onResume rebuilds and onPause clears.
 */
package app.requirement.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.transform.FunctionTransform;
import app.model3.ModelStateAggregator;
import app.requirement.Requirement2;
import app.requirement.RequirementData;
import app.screens.BaseBottomSheetDialog;
import app.screens.StoreRegistry;
import app.spectrum.AppUtils;
import app.state3.ResetStateIntent;
import app.state3.ShowLoadingIntent;
import app.state3.SetBandFilterIntent;
import app.state3.UpdateProfileDependencies;
import app.state3.ChangeFrequencyBandIntent;
import app.store2.StateStore;
import viewevents.ViewEventsKt;
import app.util.Utils;

import binding.ActionBarBinding;
import binding.FragmentUpdateRequirementProfileBinding;
import binding.RequirementInputBinding;

import com.sellenia.ess.model.FrequencyBand;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.Objects;

import requirements.profile.UpdateRequirementProfileViewState;

/**
 * A bottom sheet for updating the requirement data of a categorized requirement.
 */
public final class UpdateRequirementFragment extends BaseBottomSheetDialog {

    /**
     * Resolved lazily on first getValue(); the subscriber in onResume takes its updateStore as the
     * target for every intent.
     */
    public final kotlin.Lazy viewModel$delegate = jb.b_2.f0(() ->
            ((ld.c) jb.b_2.U(this).a).c().a(null, we.c0_2.a(UpdateProfileDependencies.class), null));

    /**
     * Supplies mergeChanges(), the stream onResume filters for view states.
     */
    public final kotlin.Lazy eventBus$delegate = jb.b_2.f0(() ->
            ((ld.c) jb.b_2.U(this).a).c().a(null, we.c0_2.a(StoreRegistry.class), null));

    public final kotlin.Lazy trackerService$delegate = jb.b_2.f0(() ->
            ((ld.c) jb.b_2.U(this).a).c().a(null, we.c0_2.a(ModelStateAggregator.class), null));
    /**
     * Fixed at 16 and handed to the base sheet through getVersion.
     */
    public final int spacing = 16;
    /**
     * Fed by dismissSheet; a PublishSubject drops items sent while no subscriber is attached, so a
     * dismiss while paused is lost.
     */
    public final PublishSubject<UpdateRequirementEvent.BackButtonClick> backButtonRelay = PublishSubject.create();
    /**
     * Merged into the event stream in onResume; each item it emits becomes a ShowLoadingIntent.
     */
    public final PublishSubject<UpdateRequirementEvent.OutsideTouch> outsideTouchRelay = PublishSubject.create();
    /**
     * Replaced on each onResume and cleared in onPause; it holds both the state and the input
     * subscriptions.
     */
    public CompositeDisposable disposables;
    public FragmentUpdateRequirementProfileBinding binding;
    public Requirement2 categorizedRequirement;
    /**
     * Band-to-input-row pairs in TWO, FIVE, SIX order, set in onCreateView and walked by
     * bindRequirements.
     */
    public List<? extends kotlin.Pair<? extends FrequencyBand, RequirementInputBinding>> viewFrequencyList;

    @Override
    public final int getVersion() {
        return this.spacing;
    }

    @Override
    public final void dismissSheet() {
        // Routes dismissal through the event stream instead of closing directly, so it reaches the
        // store as a ResetStateIntent.
        this.backButtonRelay.onNext(UpdateRequirementEvent.BackButtonClick.instance);
    }

    @Override
    public final void onViewCreated(View view) {
        Bundle bundle = this.n;
        // Without arguments the requirement stays null, and bindRequirements then only makes the 6
        // GHz row visible.
        this.categorizedRequirement = bundle != null ? (Requirement2) bundle.getParcelable("EXTRA_CATEGORIZED_REQUIREMENT_DATA") : null;
        ((ViewFlipper) ((ActionBarBinding) this.binding.actionBar).backButton).setDisplayedChild(1);
        // true copies the stored values into the edit texts on this first bind.
        bindRequirements(true);
    }

    /**
     * Refreshes the title, description and each band row from categorizedRequirement, and requires
     * onCreateView to have set binding and viewFrequencyList. With fillInputs false, labels,
     * errors and value types still update, but the edit texts keep their current text. It is
     * called with true from onViewCreated and with false from RequirementEventConsumer on a
     * Deleted state.
     */
    public final void bindRequirements(boolean fillInputs) {
        View root = ((RequirementInputBinding) this.binding.view6ghz).root;
        // 0 is View.VISIBLE; the 6 GHz row is shown even when no requirement is set.
        root.setVisibility(0);
        Requirement2 requirement = this.categorizedRequirement;
        // A null requirement leaves every text as laid out in the XML.
        if (requirement != null) {
            ((TextView) ((ActionBarBinding) this.binding.actionBar).title).setText(requirement.getRequirementData().title);
            ((TextView) this.binding.requirementDesc).setText(requirement.getRequirementData().description);
            List<? extends kotlin.Pair<? extends FrequencyBand, RequirementInputBinding>> list = this.viewFrequencyList;
            for (kotlin.Pair<? extends FrequencyBand, RequirementInputBinding> pair : list) {
                FrequencyBand band = (FrequencyBand) pair.getFirst();
                RequirementInputBinding inputBinding = (RequirementInputBinding) pair.getSecond();
                RequirementData requirementData = requirement.getRequirementData();
                TextView textView = inputBinding.frequencyLabel;
                Context context = inputBinding.root.getContext();
                textView.setText(Utils.getBandLabel(band, context));
                inputBinding.reqMinLabel.setText(requirementData.minLabel);
                if (fillInputs) {
                    inputBinding.requirementEditText.setText(requirementData.valueForBand(band));
                }
                TextInputLayout textInputLayout = inputBinding.requirementInputLayout;
                // Error text is reapplied on every bind, including refreshes that skip the input
                // values.
                ViewEventsKt.showError(textInputLayout, requirementData.errorForBand(band));
                inputBinding.reqValueType.setText(requirementData.valueType);
                // Only Requirement2.Multiple shows the additional row, which gives each band a
                // second label, value, error and value type.
                if (requirement instanceof Requirement2.Multiple) {
                    View view = inputBinding.additionalView;
                    view.setVisibility(0);
                    RequirementData additionalData = ((Requirement2.Multiple) requirement).additionalRequirementData;
                    inputBinding.additionalMinLabel.setText(additionalData.minLabel);
                    if (fillInputs) {
                        inputBinding.additionalEditText.setText(additionalData.valueForBand(band));
                    }
                    TextInputLayout additionalLayout = inputBinding.additionalInputLayout;
                    ViewEventsKt.showError(additionalLayout, additionalData.errorForBand(band));
                    inputBinding.additionalValueType.setText(additionalData.valueType);
                } else {
                    View view2 = inputBinding.additionalView;
                    // 8 is View.GONE, so single requirements take no space for the additional row.
                    view2.setVisibility(8);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binds each required child by id and sets missingId before each lookup, so a failed
        // lookup can name the view it was looking for.
        View inflate = layoutInflater.inflate(com.sellenia.analyzer.R.layout.fragment_update_requirement_profile, viewGroup, false);
        // id of the first child view that could not be found
        int missingId = com.sellenia.analyzer.R.id.actionBar;
        View actionBarView = Utils.findChildViewById(inflate, com.sellenia.analyzer.R.id.actionBar);
        if (actionBarView != null) {
            ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);
            missingId = com.sellenia.analyzer.R.id.requirementDesc;
            TextView requirementDesc = (TextView) Utils.findChildViewById(inflate, com.sellenia.analyzer.R.id.requirementDesc);
            if (requirementDesc != null) {
                // The inflated root is itself the root layout, so no lookup can fail here.
                LinearLayoutCompat rootLayout = (LinearLayoutCompat) inflate;
                View view2ghzView = Utils.findChildViewById(inflate, com.sellenia.analyzer.R.id.view2ghz);
                if (view2ghzView != null) {
                    RequirementInputBinding view2ghz = RequirementInputBinding.bind(view2ghzView);
                    missingId = com.sellenia.analyzer.R.id.view5ghz;
                    View view5ghzView = Utils.findChildViewById(inflate, com.sellenia.analyzer.R.id.view5ghz);
                    if (view5ghzView != null) {
                        RequirementInputBinding view5ghz = RequirementInputBinding.bind(view5ghzView);
                        missingId = com.sellenia.analyzer.R.id.view6ghz;
                        View view6ghzView = Utils.findChildViewById(inflate, com.sellenia.analyzer.R.id.view6ghz);
                        if (view6ghzView != null) {
                            RequirementInputBinding view6ghz = RequirementInputBinding.bind(view6ghzView);
                            FragmentUpdateRequirementProfileBinding bind = new FragmentUpdateRequirementProfileBinding(rootLayout, actionBar, requirementDesc, view2ghz, view5ghz, view6ghz);
                            // This order fixes the order in which bindRequirements walks the rows.
                            kotlin.Pair[] pairs = new kotlin.Pair[3];
                            pairs[0] = new kotlin.Pair<>(FrequencyBand.TWO, view2ghz);
                            pairs[1] = new kotlin.Pair<>(FrequencyBand.FIVE, view5ghz);
                            pairs[2] = new kotlin.Pair<>(FrequencyBand.SIX, view6ghz);
                            this.viewFrequencyList = AppUtils.listOf(pairs);
                            this.binding = bind;
                            return rootLayout;
                        }
                    }
                } else {
                    // Set here because missingId still held requirementDesc when view2ghz was
                    // searched.
                    missingId = com.sellenia.analyzer.R.id.view2ghz;
                }
            }
        }
        // Reached only when a lookup failed; for example, if view5ghz is absent, missingId was set
        // to view5ghz just before that search, so the message names that id.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        this.mCalled = true;
        // Disposes both subscriptions, so no state or input events reach the fragment until
        // onResume subscribes again.
        this.disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh container each time, because the previous one was cleared in onPause.
        this.disposables = new CompositeDisposable();
        Observable<Object> mergeChanges = ((StoreRegistry) this.eventBus$delegate.getValue()).mergeChanges();
        // Only UpdateRequirementProfileViewState items reach RequirementEventConsumer; other
        // registry changes are filtered out.
        CompositeDisposable compositeDisposable = new CompositeDisposable(mergeChanges.ofType(UpdateRequirementProfileViewState.class).subscribe(new RequirementEventConsumer(this)));
        DisposableKt.addTo(compositeDisposable, this.disposables);
        ((ModelStateAggregator) this.trackerService$delegate.getValue()).modelStates();
        Disposable empty = Disposable.empty();
        DisposableKt.addTo(empty, this.disposables);
        // Nine sources are merged: back-button clicks, the requirement and additional text fields
        // of the three bands, and the two relays. The subscriber casts every item to
        // UpdateRequirementEvent, so each mapper must emit one.
        ObservableSource[] sources = new ObservableSource[9];
        ViewFlipper viewFlipper = (ViewFlipper) ((ActionBarBinding) this.binding.actionBar).backButton;
        sources[0] = ViewEventsKt.clicks(viewFlipper).map(ConstantMapper.INSTANCE);
        TextInputEditText twoGhzRequirement = ((RequirementInputBinding) this.binding.view2ghz).requirementEditText;
        sources[1] = ViewEventsKt.textChanges(twoGhzRequirement).map(ToTwoGhzMapper.INSTANCE);
        TextInputEditText twoGhzAdditional = ((RequirementInputBinding) this.binding.view2ghz).additionalEditText;
        sources[2] = ViewEventsKt.textChanges(twoGhzAdditional).map(ToTwoGhzLinkMapper.INSTANCE);
        TextInputEditText fiveGhzRequirement = ((RequirementInputBinding) this.binding.view5ghz).requirementEditText;
        sources[3] = ViewEventsKt.textChanges(fiveGhzRequirement).map(ToFiveGhzMapper.INSTANCE);
        TextInputEditText fiveGhzAdditional = ((RequirementInputBinding) this.binding.view5ghz).additionalEditText;
        sources[4] = ViewEventsKt.textChanges(fiveGhzAdditional).map(ToFiveGhzLinkMapper.INSTANCE);
        TextInputEditText sixGhzRequirement = ((RequirementInputBinding) this.binding.view6ghz).requirementEditText;
        sources[5] = ViewEventsKt.textChanges(sixGhzRequirement).map(ToSixGhzMapper.INSTANCE);
        TextInputEditText sixGhzAdditional = ((RequirementInputBinding) this.binding.view6ghz).additionalEditText;
        sources[6] = ViewEventsKt.textChanges(sixGhzAdditional).map(ToSixGhzLinkMapper.INSTANCE);
        sources[7] = this.outsideTouchRelay;
        sources[8] = this.backButtonRelay;
        Observable mergeArray = Observable.mergeArray(sources);
        Disposable subscribe = mergeArray.subscribe(new Consumer() {
            @Override
            public final void accept(Object o) {
                UpdateRequirementEvent event = (UpdateRequirementEvent) o;
                // Fetched on each event; the lazy delegate resolves the view model only once.
                UpdateProfileDependencies viewModel = (UpdateProfileDependencies) UpdateRequirementFragment.this.viewModel$delegate.getValue();
                StateStore store = viewModel.updateStore;
                FunctionTransform action;
                // translate the view event into a state action
                if (event instanceof UpdateRequirementEvent.UpdateRequirementDataField) {
                    UpdateRequirementEvent.UpdateRequirementDataField field = (UpdateRequirementEvent.UpdateRequirementDataField) event;
                    String value = field.value;
                    FrequencyBand band = field.frequencyBand;
                    action = Utils.newBlockWrapper(new ChangeFrequencyBandIntent(viewModel, band, value));
                } else if (event instanceof UpdateRequirementEvent.UpdateAdditionalDataField) {
                    UpdateRequirementEvent.UpdateAdditionalDataField field = (UpdateRequirementEvent.UpdateAdditionalDataField) event;
                    String value = field.value;
                    FrequencyBand band = field.frequencyBand;
                    action = Utils.newBlockWrapper(new SetBandFilterIntent(viewModel, band, value));
                } else if (Objects.equals(event, UpdateRequirementEvent.OutsideTouch.instance)) {
                    // Reached only for the OutsideTouch singleton, matched by identity because it
                    // has no equals override.
                    action = Utils.newBlockWrapper(ShowLoadingIntent.INSTANCE);
                } else {
                    // BackButtonClick
                    action = Utils.newBlockWrapper(ResetStateIntent.INSTANCE);
                }
                // Every event yields exactly one intent; any type not matched above, not only
                // BackButtonClick, falls into the reset branch.
                store.intents.onNext(action);
            }
        });
        // Added to disposables so that onPause stops input handling along with state handling.
        DisposableKt.addTo(subscribe, this.disposables);
    }
}
