/*
 * Screen for viewing and renaming a requirement profile. onCreate inflates the layout, checks that
 * every required child view exists, builds an ActivityBinding, and attaches two
 * RequirementProfileCategoryAdapter lists. Each onResume merges the UI inputs and two code-driven
 * relays into one stream feeding the presenter. It also subscribes to the store registry's merged
 * changes, split by view-state type, and then sends RenameRequested. onPause clears every one of
 * these subscriptions, so each resume starts fresh. Pending profile-name text is pushed as
 * ConfirmRename whenever the user touches outside an edit field or presses back.
 */
package com.sellenia.analyzer.requirementprofile;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.common.PowerSetter;
import app.model3.ModelStateAggregator;
import app.requirement.profile.NavigateToListConsumer;
import app.requirement.profile.StateFilter;
import app.screens.StoreRegistry;
import app.screens.SubscribingScreenFragment;
import app.state3.RequirementProfilePresenter;
import viewevents.ViewEventsKt;

import binding.ActionBarBinding;
import binding.ActivityBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileViewState;
import requirements.profile.UpdateRequirementProfileViewState;

public final class RequirementProfileActivity extends SubscribingScreenFragment {
    public static final int DEFAULT_INDEX;

    /**
     * The presenter is resolved through ViewModelResolver on the first getValue, and getViewModel
     * is the accessor every path uses. onCreate makes that first call when it builds the adapters.
     */
    public final Lazy viewModelLazy = jb.b_2.f0(new ViewModelResolver(this));

    /**
     * The store registry and the aggregator below are resolved only on first use, which happens in
     * onResume.
     */
    public final Lazy eventSourceLazy = jb.b_2.f0(new EventSourceResolver(this));

    public final Lazy serviceLazy = jb.b_2.f0(new ServiceResolver(this));

    /**
     * This holds every subscription made in onResume. onPause calls clear, which disposes them but
     * leaves the container usable for the next onResume.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * These two relays carry events raised from code (onBackPressed and commitProfileName) into
     * the same merged stream as the view clicks. A PublishSubject delivers only to current
     * subscribers, so anything pushed while paused is dropped.
     */
    public final PublishSubject<RequirementProfileAction.ProfileAddRequested> backButtonRelay;

    public final PublishSubject<RequirementProfileAction.ConfirmRename> confirmRelay;

    /**
     * There is one adapter per recycler view; both are built with the same presenter and this
     * screen.
     */
    public RequirementProfileCategoryAdapter requirementsAdapter;

    public RequirementProfileCategoryAdapter staticRequirementsAdapter;

    public final int version = 16;

    /**
     * This is assigned as the last step of onCreate. Every read first checks it for null and
     * throws the uninitialized-property exception, so touch or resume handling before onCreate
     * finishes fails loudly.
     */
    public ActivityBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }

    public RequirementProfileActivity() {
        PublishSubject<RequirementProfileAction.ProfileAddRequested> backRelay =
                (PublishSubject) PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(backRelay, "create<RequirementProfil…wEvent.BackButtonClick>()");
        this.backButtonRelay = backRelay;
        PublishSubject<RequirementProfileAction.ConfirmRename> confirmRelay =
                (PublishSubject) PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(confirmRelay, "create<RequirementProfil…iewEvent.ConfirmRename>()");
        this.confirmRelay = confirmRelay;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN triggers the check, and a null event is treated as not a press. Moves
        // and releases pass straight through.
        boolean isDown = event != null && event.getAction() == MotionEvent.ACTION_DOWN;
        if (isDown) {
            ActivityBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayoutCompat rootLayout = binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.rootLayout");
            // Raw screen coordinates are truncated to int. When the helper reports that the press
            // is not inside an edit field under rootLayout, the typed name is committed.
            boolean isInside = ViewEventsKt.isPointInsideEditText(rootLayout, (int) event.getRawX(), (int) event.getRawY());
            if (!isInside) {
                commitProfileName();
            }
        }
        // The event always goes on to the superclass, so normal touch handling continues whether
        // or not a commit happened.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onBackPressed() {
        commitProfileName();
        backButtonRelay.onNext(RequirementProfileAction.ProfileAddRequested.instance);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapters must exist before the recycler views get them below, and this first
        // getViewModel call triggers the presenter lookup.
        this.requirementsAdapter = new RequirementProfileCategoryAdapter(getViewModel(), this);
        this.staticRequirementsAdapter = new RequirementProfileCategoryAdapter(getViewModel(), this);
        // The layout is inflated without a parent and not attached; setContentView installs it
        // later.
        View rootView = getLayoutInflater().inflate(com.sellenia.analyzer.R.layout.activity_requirement_profile, null, false);
        int id = com.sellenia.analyzer.R.id.actionBar;
        // Each required child is looked up by id in the same way, and a missing one throws a
        // NullPointerException naming the resource. Removing or renaming any of these ids in the
        // layout therefore makes onCreate fail at this point.
        View foundView = ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.actionBar);
        if (foundView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ActionBarBinding actionBarBinding = ActionBarBinding.bind(foundView);

        id = com.sellenia.analyzer.R.id.editableImage;
        View editableImageView = ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.editableImage);
        if (editableImageView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView editableImage = (ImageView) editableImageView;

        id = com.sellenia.analyzer.R.id.profileNameEditText;
        TextInputEditText profileNameEditText =
                (TextInputEditText) ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.profileNameEditText);
        if (profileNameEditText == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = com.sellenia.analyzer.R.id.profileNameInputLayout;
        TextInputLayout profileNameInputLayout =
                (TextInputLayout) ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.profileNameInputLayout);
        if (profileNameInputLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = com.sellenia.analyzer.R.id.renameImage;
        View renameImageView = ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.renameImage);
        if (renameImageView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView renameImage = (ImageView) renameImageView;

        id = com.sellenia.analyzer.R.id.renameText;
        View renameTextView = ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.renameText);
        if (renameTextView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView renameText = (TextView) renameTextView;

        id = com.sellenia.analyzer.R.id.renameView;
        LinearLayoutCompat renameView =
                (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.renameView);
        if (renameView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = com.sellenia.analyzer.R.id.requirementProfileName;
        ConstraintLayout requirementProfileName =
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.requirementProfileName);
        if (requirementProfileName == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = com.sellenia.analyzer.R.id.requirements_header;
        TextView requirementsHeader =
                (TextView) ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.requirements_header);
        if (requirementsHeader == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = com.sellenia.analyzer.R.id.requirements_recycler_view;
        RecyclerView requirementsRecyclerView =
                (RecyclerView) ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.requirements_recycler_view);
        if (requirementsRecyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The inflated root itself is the LinearLayoutCompat, so it needs no lookup.
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

        id = com.sellenia.analyzer.R.id.staticRequirementName;
        TextView staticRequirementName =
                (TextView) ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.staticRequirementName);
        if (staticRequirementName == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = com.sellenia.analyzer.R.id.static_requirements_recycler_view;
        RecyclerView staticRequirementsRecyclerView =
                (RecyclerView) ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.static_requirements_recycler_view);
        if (staticRequirementsRecyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = com.sellenia.analyzer.R.id.staticRequirementsView;
        LinearLayout staticRequirementsView =
                (LinearLayout) ViewBindings.findChildViewById(rootView, com.sellenia.analyzer.R.id.staticRequirementsView);
        if (staticRequirementsView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // rootLayout is passed twice: once as the binding's root and once as its rootLayout field,
        // which dispatchTouchEvent reads.
        ActivityBinding binding = new ActivityBinding(
                rootLayout,
                actionBarBinding,
                editableImage,
                profileNameEditText,
                profileNameInputLayout,
                renameImage,
                renameText,
                renameView,
                requirementProfileName,
                requirementsHeader,
                requirementsRecyclerView,
                rootLayout,
                staticRequirementName,
                staticRequirementsRecyclerView,
                staticRequirementsView);
        setContentView(rootLayout);
        requirementsRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        staticRequirementsRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        requirementsRecyclerView.setAdapter(requirementsAdapter);
        staticRequirementsRecyclerView.setAdapter(staticRequirementsAdapter);
        // The binding is stored only after the content view and the adapters are set up.
        this.binding = binding;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing on every pause pairs with the fresh subscriptions in onResume. Without it, each
        // pause-resume cycle would add another set, and every event would reach the presenter once
        // per set.
        subscriptions.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompositeDisposable subs = subscriptions;
        // These six sources are merged, and their order in the array does not fix delivery order;
        // each event is forwarded as its own source fires.
        ObservableSource[] sources = new ObservableSource[6];
        ActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back button lives in the action-bar binding and is cast to ViewFlipper.
        ViewFlipper backButtonView = (ViewFlipper) ((ActionBarBinding) binding.actionBar).backButton;
        Intrinsics.checkNotNullExpressionValue(backButtonView, "binding.actionBar.backButton");
        // Clicking the on-screen back button sends ProfileAddRequested, the same action as
        // onBackPressed, but it does not commit the typed name first.
        sources[0] = ViewEventsKt.clicks(backButtonView).map(BackButtonClickMapper.INSTANCE);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout requirementProfileNameView = binding.requirementProfileName;
        Intrinsics.checkNotNullExpressionValue(requirementProfileNameView, "binding.requirementProfileName");
        // Clicks on the name area become RenameDismissed, and clicks on renameView become
        // DeleteCancelled.
        sources[1] = ViewEventsKt.clicks(requirementProfileNameView).map(ProfileNameClickMapper.INSTANCE);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayoutCompat renameViewInstance = binding.renameView;
        Intrinsics.checkNotNullExpressionValue(renameViewInstance, "binding.renameView");
        sources[2] = ViewEventsKt.clicks(renameViewInstance).map(RenameViewClickMapper.INSTANCE);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText profileNameEditText = binding.profileNameEditText;
        Intrinsics.checkNotNullExpressionValue(profileNameEditText, "binding.profileNameEditText");
        // The name stream is built from a PowerSetter around the edit text. Each String it emits
        // becomes a ConfirmRename action.
        Observable<String> profileNameChangeObservable = Observable.create(new PowerSetter(3, profileNameEditText));
        Intrinsics.checkNotNullExpressionValue(profileNameChangeObservable, "create { emitter ->\n    \u2026    false\n        }\n    }");
        sources[3] = profileNameChangeObservable.map(ProfileNameChangeMapper.INSTANCE);

        // Including the relays lets code-raised events reach the presenter through the same single
        // subscription as the view inputs.
        sources[4] = backButtonRelay;
        sources[5] = confirmRelay;
        Observable merged = Observable.mergeArray(sources);
        Intrinsics.checkNotNullExpressionValue(merged, "mergeArray(\n            …nfirmationRelay\n        )");
        // Every merged action, whatever its source, is handed to the presenter's onEvent.
        Disposable disposable = merged.subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                RequirementProfileAction event = (RequirementProfileAction) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                RequirementProfileActivity activity = RequirementProfileActivity.this;
                int defaultIndex = DEFAULT_INDEX;
                activity.getViewModel().onEvent(event);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "override fun onResume() …Event.InitiateData)\n    }");
        DisposableKt.plusAssign(subs, disposable);

        CompositeDisposable subs2 = subscriptions;
        // The first onResume resolves the store registry. Its mergeChanges stream is then split
        // three ways by ofType, so each subscriber sees only its own view-state type.
        StoreRegistry storeRegistry = (StoreRegistry) eventSourceLazy.getValue();
        Observable<Object> combinedSource = storeRegistry.mergeChanges();
        Observable viewState = combinedSource.ofType(RequirementProfileViewState.class);
        Intrinsics.checkExpressionValueIsNotNull(viewState, "ofType(R::class.java)");
        Disposable d1 = viewState.subscribe(new RequirementProfileViewUpdater(this));

        Observable viewState2 = combinedSource.ofType(RequirementProfileListViewState.class);
        Intrinsics.checkExpressionValueIsNotNull(viewState2, "ofType(R::class.java)");
        // List states pass through StateFilter before they reach NavigateToListConsumer.
        Observable mapped = viewState2.filter(StateFilter.INSTANCE);
        Disposable d2 = mapped.subscribe(new NavigateToListConsumer(this));

        Observable viewState3 = combinedSource.ofType(UpdateRequirementProfileViewState.class);
        Intrinsics.checkExpressionValueIsNotNull(viewState3, "ofType(R::class.java)");
        // RequirementDialogConsumer either shows the update dialog or sends InitiateUpdate,
        // depending on the update state.
        Disposable d3 = viewState3.subscribe(new RequirementDialogConsumer(this));

        // The three store subscriptions are grouped in one inner composite. Clearing subscriptions
        // on pause disposes that composite and, with it, all three.
        CompositeDisposable combined = new CompositeDisposable(d1, d2, d3);
        DisposableKt.plusAssign(subs2, combined);

        CompositeDisposable subs3 = subscriptions;
        ModelStateAggregator modelStateAggregator = (ModelStateAggregator) serviceLazy.getValue();
        modelStateAggregator.modelStates2();
        Disposable emptyDisposable = Disposable.empty();
        Intrinsics.checkNotNullExpressionValue(emptyDisposable, "empty()");
        DisposableKt.plusAssign(subs3, emptyDisposable);

        RequirementProfilePresenter viewModel = getViewModel();
        // RenameRequested is sent on every resume, and only after every subscription above is in
        // place.
        viewModel.onEvent(RequirementProfileAction.RenameRequested.instance);
    }

    @Override
    public final int getVersion() {
        // This returns the fixed value 16 held in version.
        return version;
    }

    @Override
    public final void returnToMainView() {
        RequirementProfilePresenter viewModel = getViewModel();
        viewModel.onEvent(RequirementProfileAction.ProfileAddRequested.instance);
    }

    public final RequirementProfilePresenter getViewModel() {
        return (RequirementProfilePresenter) viewModelLazy.getValue();
    }

    /**
     * The name is committed only while the input layout is VISIBLE; when it is INVISIBLE or GONE,
     * nothing is sent. The current text goes through confirmRelay, so it reaches the presenter
     * only while resumed. Text "Lab A" yields ConfirmRename("Lab A"), and if getText returns null,
     * String.valueOf yields the text "null".
     */
    public final void commitProfileName() {
        ActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout profileNameInputLayout = binding.profileNameInputLayout;
        Intrinsics.checkNotNullExpressionValue(profileNameInputLayout, "binding.profileNameInputLayout");
        boolean isVisible = profileNameInputLayout.getVisibility() == View.VISIBLE;
        if (isVisible) {
            PublishSubject<RequirementProfileAction.ConfirmRename> confirmRelay = this.confirmRelay;
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputEditText profileNameEditText = binding.profileNameEditText;
            String name = String.valueOf(profileNameEditText.getText());
            confirmRelay.onNext(new RequirementProfileAction.ConfirmRename(name));
        }
    }
}
