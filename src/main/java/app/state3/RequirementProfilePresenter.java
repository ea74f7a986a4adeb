/*
 * Entry point for requirement profile actions. onEvent maps each RequirementProfileAction to an
 * intent and pushes it into the profile store, and the intents and side effects it creates read
 * the other stores, the repositories and the Context. emit offers the same push to other callers
 * such as ErrorHandler. getBaseName extracts a name's last parenthesized group for the rename and
 * ordering logic.
 */
package app.state3;

import android.content.Context;

import app.initialstate.ApStateStore;
import app.initialstate.ChannelStateStore;
import app.initialstate.WifiStateStore;
import app.requirement.Requirement2;
import app.spectrum.GradingManagerRepository;
import app.spectrum.RequirementsRepository;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

import com.sellenia.analyzer.requirementprofile.RequirementProfileAction;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;

public final class RequirementProfilePresenter {
    /**
     * Store that onEvent and emit push into; every onEvent intent and every ErrorHandler message
     * lands here.
     */
    public final ApStateStore profileStore;
    /**
     * Store for the list screen state, written by ShowDefaultProfileSideEffect.
     */
    public final WifiStateStore listStore;
    /**
     * Store for the update-profile state, written by UpdateProfileSideEffect.
     */
    public final ChannelStateStore updateStore;
    public final RequirementsRepository requirementsProvider;
    public final GradingManagerRepository requirementProfileProvider;
    public final Context context;
    /**
     * Created here rather than passed in; onEvent clears it when a profile add is requested.
     */
    public final CompositeDisposable disposables;

    public RequirementProfilePresenter(ApStateStore profileStore, WifiStateStore listStore, ChannelStateStore updateStore, RequirementsRepository requirementsProvider, GradingManagerRepository requirementProfileProvider, Context context) {
        CompositeDisposable disposables = new CompositeDisposable();
        Intrinsics.checkNotNullParameter(profileStore, "requirementProfileModelStore");
        Intrinsics.checkNotNullParameter(listStore, "requirementProfileListViewModelStore");
        Intrinsics.checkNotNullParameter(updateStore, "updateRequirementProfileViewModelStore");
        Intrinsics.checkNotNullParameter(requirementsProvider, "requirementsProvider");
        Intrinsics.checkNotNullParameter(requirementProfileProvider, "requirementProfileProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        this.profileStore = profileStore;
        this.listStore = listStore;
        this.updateStore = updateStore;
        this.requirementsProvider = requirementsProvider;
        this.requirementProfileProvider = requirementProfileProvider;
        this.context = context;
        this.disposables = disposables;
    }

    /**
     * Wraps block with Utils.newBlockWrapper, as onEvent does for its plain intents, and queues it
     * on profileStore. ErrorHandler calls this to report errors.
     */
    public static final void emit(RequirementProfilePresenter presenter, Function1 block) {
        StateStore store = presenter.profileStore;
        Function1 block2 = block;
        FunctionTransform testReducer = Utils.newBlockWrapper(block2);
        store.intents.onNext(testReducer);
    }

    // Returns the last parenthesized group of the name, or "" if there is none; withBraces = true strips the parentheses.
    public static String getBaseName(String name, boolean withBraces) {
        String name2;
        // start stays -1 until a '(' is found. The loop runs from the last character to the first
        // and stops at the first hit, which is the last '(' in the name.
        int start = -1;
        int i = name.length() - 1;
        if (i >= 0) {
            while (true) {
                int index = i - 1;
                if (name.charAt(i) == '(') {
                    start = i;
                    break;
                } else if (index < 0) {
                    break;
                } else {
                    i = index;
                }
            }
        }

        // The last ')' is searched for independently of where the '(' was found.
        int closing = -1;
        i = name.length() - 1;
        if (i >= 0) {
            while (true) {
                int i2 = i - 1;
                if (name.charAt(i) == ')') {
                    closing = i;
                    break;
                } else if (i2 < 0) {
                    break;
                } else {
                    i = i2;
                }
            }
        }
        // Example: for "Office (2)" the last '(' is at 7 and the last ')' is at 9, so end is 10
        // and substring(7, 10) gives "(2)". For "a)b(c" the ')' lies before the '(', so end is not
        // greater than start and "" is returned. A '(' with no ')' after it, a name without '(',
        // or an empty name also gives "".
        int end = closing + 1;
        if (start >= 0 && end > start) {
            name2 = name.substring(start, end);
            Intrinsics.checkNotNullExpressionValue(name2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            if (withBraces) {
                name2 = df.n_2.k1("(", name2);

                name2 = df.n_2.l1(")", name2);

            }
        } else {
            name2 = "";
        }
        return name2;
    }

    public final void onEvent(RequirementProfileAction event) {
        Function1 intent;
        Function1 block;
        Object testReducer;
        Intrinsics.checkNotNullParameter(event, "event");
        StateStore store = profileStore;
        if (event instanceof RequirementProfileAction.RenameRequested) {
            block = new InitiateLoadIntent(this);
            testReducer = Utils.newBlockWrapper(block);
        } else if (Intrinsics.areEqual(event, RequirementProfileAction.ProfileAddRequested.instance)) {
            // Clearing disposes every subscription added to this CompositeDisposable so far,
            // before ResetFormIntent is queued. The same instance stays usable for later
            // additions.
            disposables.clear();
            intent = ResetFormIntent.INSTANCE;
            testReducer = Utils.newBlockWrapper(intent);
        } else if (Intrinsics.areEqual(event, RequirementProfileAction.RenameDismissed.instance)) {
            intent = new ShowDefaultProfileSideEffect(this);
            // RenameDismissed and CategoryClick go through Utils.newLazyFlow with a side-effect
            // block instead of newBlockWrapper. Those blocks post into other stores and return
            // Unit.
            testReducer = Utils.newLazyFlow((Function1) intent);

        } else if (Intrinsics.areEqual(event, RequirementProfileAction.DeleteCancelled.instance)) {
            intent = ShowFormIntent.INSTANCE;
            testReducer = Utils.newBlockWrapper(intent);
        } else if (event instanceof RequirementProfileAction.ConfirmRename) {
            String profileName = ((RequirementProfileAction.ConfirmRename) event).profileName;
            testReducer = Utils.newBlockWrapper(new ConfirmProfileIntent(profileName, this));
        } else if (event instanceof RequirementProfileAction.CategoryClick) {
            Requirement2 categorizedRequirementData = ((RequirementProfileAction.CategoryClick) event).categorizedRequirementData;
            intent = new UpdateProfileSideEffect(this, categorizedRequirementData);
            testReducer = Utils.newLazyFlow((Function1) intent);
        } else if (event instanceof RequirementProfileAction.InitiateUpdate) {
            Requirement2 categorizedRequirementData2 = ((RequirementProfileAction.InitiateUpdate) event).categorizedRequirementData;
            testReducer = Utils.newBlockWrapper(new UpdateRequirementIntent(this, categorizedRequirementData2));
        } else if (Intrinsics.areEqual(event, RequirementProfileAction.UpdateCancelled.instance)) {
            intent = InitialStateIntent.INSTANCE;
            testReducer = Utils.newBlockWrapper(intent);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Exactly one wrapped intent is queued for each handled event.
        store.intents.onNext(testReducer);
    }
}
