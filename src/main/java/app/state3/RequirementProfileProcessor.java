/*
 * Routes user events from the requirement profile list screen into state changes. Each event
 * becomes a function that Utils.newBlockWrapper wraps and that is pushed onto the intents stream
 * of listViewModelStore. The intent classes in this package read the repositories, context and
 * preferences through the public fields, and they track their rx subscriptions in the shared
 * CompositeDisposable. SelectProfile also acts directly before its intent is pushed: it stores the
 * choice and signals the grading-manager subject.
 */
package app.state3;

import android.content.Context;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.initialstate.WifiStateStore;
import app.initialstate.ApStateStore;
import app.license.storage.LicenseStorage;
import app.spectrum.RequirementsRepository;
import app.spectrum.GradingManagerRepository;

import com.sellenia.analyzer.requirementprofile.RequirementProfileEvent;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import we.Intrinsics;

public final class RequirementProfileProcessor {
    public final WifiStateStore listViewModelStore;
    public final ApStateStore modelStore;
    public final LicenseStorage preferencesManager;
    public final RequirementsRepository requirementsProvider;
    public final GradingManagerRepository requirementProfileProvider;
    public final Context context;
    /**
     * Shared by every subscription that this processor's intents start; clear() in handleEvent
     * disposes them all and leaves the container usable for later work.
     */
    public final CompositeDisposable disposables;

    public RequirementProfileProcessor(WifiStateStore WifiStateStore, ApStateStore ApStateStore, LicenseStorage LicenseStorage, RequirementsRepository RequirementsRepository, GradingManagerRepository GradingManagerRepository, Context context) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Intrinsics.f(WifiStateStore, "requirementProfileListViewModelStore");
        Intrinsics.f(ApStateStore, "requirementProfileModelStore");
        Intrinsics.f(LicenseStorage, "preferencesManager");
        Intrinsics.f(RequirementsRepository, "requirementsProvider");
        Intrinsics.f(GradingManagerRepository, "requirementProfileProvider");
        Intrinsics.f(context, "context");
        this.listViewModelStore = WifiStateStore;
        this.modelStore = ApStateStore;
        this.preferencesManager = LicenseStorage;
        this.requirementsProvider = RequirementsRepository;
        this.requirementProfileProvider = GradingManagerRepository;
        this.context = context;
        this.disposables = compositeDisposable;
    }

    public final void handleEvent(RequirementProfileEvent event) {
        Intrinsics.f(event, "event");
        StateStore store = this.listViewModelStore;
        FunctionTransform intent;
        if (Intrinsics.a(event, RequirementProfileEvent.DismissClick.INSTANCE)) {
            // Dismiss first disposes every running create or delete subscription, so their
            // consumers cannot push a late state over the dismissed screen.
            this.disposables.clear();
            intent = Utils.newBlockWrapper(DismissErrorIntent.INSTANCE);
        } else if (Intrinsics.a(event, RequirementProfileEvent.NewProfileClick.INSTANCE)) {
            intent = Utils.newBlockWrapper(new CreateProfileIntent(this));
        } else if (event instanceof RequirementProfileEvent.DeleteProfileClick) {
            // A delete click only moves the screen to DeleteInitiated through SelectProfileIntent;
            // the repository is touched only on DeleteConfirmClick.
            intent = Utils.newBlockWrapper(new SelectProfileIntent(this, ((RequirementProfileEvent.DeleteProfileClick) event).requirementId));
        } else if (event instanceof RequirementProfileEvent.DeleteConfirmClick) {
            intent = Utils.newBlockWrapper(new DeleteProfileIntent(this, ((RequirementProfileEvent.DeleteConfirmClick) event).requirementId));
        } else if (event instanceof RequirementProfileEvent.SelectProfile) {
            String str = ((RequirementProfileEvent.SelectProfile) event).requirementId;
            // The selection is stored through preferencesManager before the subject emits Unit, so
            // anything that reacts to that emission by reading preferences finds the new id.
            this.preferencesManager.selectProfile(str);
            this.requirementProfileProvider.subject.onNext(Unit.INSTANCE);
            intent = Utils.newBlockWrapper(ResetIntent.INSTANCE);
        } else {
            // Any other event type throws NoWhenBranchMatchedException, so a new event subclass
            // needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        // Exactly one intent is pushed per handled event, after any direct side effects above.
        store.intents.onNext(intent);
    }
}
