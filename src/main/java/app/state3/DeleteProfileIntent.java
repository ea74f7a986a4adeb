/*
 * Deletes one requirement by id from the list screen. It builds a Completable that runs
 * DeleteRequirementAction against the repository and, on completion, RssiGraphTask on the same
 * repository. That Completable runs on an io thread, with UtilizationGraphTask for success and
 * ErrorStateConsumer for failure. The subscription is tracked in the processor's disposables.
 */
package app.state3;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.graph.animation.RssiGraphTask;
import app.graph.animation.UtilizationGraphTask;
import app.spectrum.DeleteRequirementAction;
import app.spectrum.RequirementsRepository;
import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class DeleteProfileIntent extends Lambda implements Function1 {
    public final RequirementProfileProcessor processor;
    public final String requirementId;

    public DeleteProfileIntent(RequirementProfileProcessor requirementProfileProcessor, String str) {
        super(1);
        this.processor = requirementProfileProcessor;
        this.requirementId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileListViewState state = (RequirementProfileListViewState) obj;
        Intrinsics.f(state, "$this$intent");
        RequirementsRepository requirementsRepository = this.processor.requirementsProvider;
        String str = this.requirementId;
        requirementsRepository.getClass();
        Intrinsics.f(str, "requirementId");
        // fromAction defers the delete until the subscribe call below, and doOnComplete runs only
        // if the action returns without throwing, so a failed delete skips RssiGraphTask.
        Completable doOnComplete = Completable.fromAction(new DeleteRequirementAction(requirementsRepository, str)).doOnComplete(new RssiGraphTask(1, requirementsRepository));
        Intrinsics.e(doOnComplete, "fromAction {\n           \u2026observable.onNext(Unit) }");
        Disposable subscribe = doOnComplete.subscribeOn(Schedulers.io()).subscribe(new UtilizationGraphTask(2, this.processor), new ErrorStateConsumer(this.processor));
        Intrinsics.e(subscribe, "private fun buildDeleteC\u2026Deleting)\n        }\n    }");
        DisposableKt.addTo(subscribe, this.processor.disposables);
        // Discard is shown while the delete is still pending; a later failure replaces it with a
        // ScreenError state through ErrorStateConsumer.
        return RequirementProfileListViewState.copy$default(state, RequirementProfileScreenState.Discard.INSTANCE);
    }
}
