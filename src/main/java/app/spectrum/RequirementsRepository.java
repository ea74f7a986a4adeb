/*
 * Serves stored requirements to the requirements data store and saves requirements through the
 * DAO. observeRequirements emits the parser's requirements list for each Unit in
 * requirementsSubject. It queues that list on the data store as an intent before subscribers see
 * it. saveRequirement wraps a SaveRequirementAction in a Completable and runs PingGraphTask(1,
 * this) after the action completes. DeleteRequirementAction also reaches requirementsDao through
 * this class.
 */
package app.spectrum;

import app.data.dao.RequirementDao;
import app.graph.animation.PingGraphTask;
import app.intent2.RequirementsDataModelHolder;
import app.intent2.RequirementsIntentFactory;
import app.license.storage.LicenseStorage;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;
import kotlin.Pair;
import kotlin.Unit;

import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;

import we.Intrinsics;

public final class RequirementsRepository {
    public final RequirementsDataModelHolder requirementsDataIntentFactory;
    public final RequirementDao requirementsDao;
    public final BehaviorSubject<Unit> requirementsSubject;
    public final LicenseStorage preferencesManager;
    public final app.requirement.RequirementsRepository requirementsParser;

    public RequirementsRepository(final app.requirement.RequirementsRepository requirementsParser, final RequirementsDataModelHolder requirementsDataIntentFactory, final RequirementDao requirementsDao, final LicenseStorage preferencesManager) {
        Intrinsics.checkNotNullParameter(requirementsParser, "requirementsParser");
        Intrinsics.checkNotNullParameter(requirementsDataIntentFactory, "requirementsDataIntentFactory");
        Intrinsics.checkNotNullParameter(requirementsDao, "requirementsDao");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        this.requirementsParser = requirementsParser;
        this.requirementsDataIntentFactory = requirementsDataIntentFactory;
        this.requirementsDao = requirementsDao;
        this.preferencesManager = preferencesManager;
        // Seeding with one Unit makes the first subscription load requirements at once. Because
        // the subject replays its latest value, each new subscriber also triggers a load.
        final BehaviorSubject<Unit> createDefault = BehaviorSubject.createDefault(Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(Unit)");
        this.requirementsSubject = createDefault;
    }

    public final Observable<List<Pair<Requirement, Boolean>>> observeRequirements() {
        // Each Unit resubscribes to the parser's requirementsSingle, so emitting Unit on
        // requirementsSubject is how another load is requested.
        final Observable<List<Pair<Requirement, Boolean>>> doOnNext = requirementsSubject.flatMapSingle(new Function() {
            @Override
            public final Object apply(final Object o) {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                return RequirementsRepository.this.requirementsParser.requirementsSingle;
            }
        }).doOnNext(new Consumer() {
            @Override
            public final void accept(final Object o) {
                final List it = (List) o;
                Intrinsics.checkNotNullParameter(it, "it");
                final RequirementsDataModelHolder requirementsDataIntentFactory = RequirementsRepository.this.requirementsDataIntentFactory;
                requirementsDataIntentFactory.getClass();
                final StateStore requirementsDataModelStore = requirementsDataIntentFactory.requirementsDataModelStore;
                // The whole list becomes one intent, built by RequirementsIntentFactory and
                // wrapped by Utils.newBlockWrapper.
                final FunctionTransform newBlockWrapper = Utils.newBlockWrapper(new RequirementsIntentFactory(it));
                requirementsDataModelStore.intents.onNext(newBlockWrapper);
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "fun requirementsObservab\u2026ctory.process(it) }\n    }");
        return doOnNext;
    }

    /**
     * replace is passed to SaveRequirementAction, where true selects inserts and false selects
     * updates.
     */
    public final Completable saveRequirement(final Requirement requirement, final boolean replace) {
        Intrinsics.checkNotNullParameter(requirement, "requirement");
        // fromAction defers the DAO writes until subscription, so calling saveRequirement alone
        // writes nothing. The doOnComplete step runs only if the action finishes without throwing.
        final Completable doOnComplete = Completable.fromAction(new SaveRequirementAction(this, requirement, replace)).doOnComplete(new PingGraphTask(1, this));
        Intrinsics.checkNotNullExpressionValue(doOnComplete, "fromAction {\n           \u2026observable.onNext(Unit) }");
        return doOnComplete;
    }
}
