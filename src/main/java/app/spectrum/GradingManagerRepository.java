/*
 * Builds a stream of channel criteria checkers from the selected requirement and pushes each
 * checker into the grading manager data store as an intent. Each Unit in the subject starts one
 * lookup. The lookup resolves the selected requirement, wraps it with the Android context in a
 * RequirementCriteria, and builds a ChannelCriteriaChecker from that. The checker is then handed
 * to the data store as a side effect before the subscriber receives it. Any Unit later pushed into
 * the public subject starts another lookup.
 */
package app.spectrum;

import android.content.Context;

import app.intent2.GradingManagerDataModelHolder;
import app.intent2.ReportIntentFactory;
import app.requirement.RequirementCriteria;
import app.requirement.RequirementsRepository;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;
import wifi.criteria.ChannelCriteriaChecker;
import kotlin.Unit;

import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import we.Intrinsics;

public final class GradingManagerRepository {
    public final Context context;
    public final BehaviorSubject<Unit> subject;
    public final GradingManagerDataModelHolder dataIntentFactory;
    public final RequirementsRepository requirementsParser;

    public GradingManagerRepository(final RequirementsRepository requirementsParser, final Context context, final GradingManagerDataModelHolder gradingManagerDataIntentFactory) {
        Intrinsics.checkNotNullParameter(requirementsParser, "requirementsParser");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gradingManagerDataIntentFactory, "gradingManagerDataIntentFactory");
        this.requirementsParser = requirementsParser;
        this.context = context;
        this.dataIntentFactory = gradingManagerDataIntentFactory;
        // A BehaviorSubject replays its latest value, so every new subscriber to
        // observeGradingManager receives the seeded Unit and starts a lookup straight away.
        final BehaviorSubject<Unit> createDefault = BehaviorSubject.createDefault(Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(Unit)");
        this.subject = createDefault;
    }

    public final Observable<ChannelCriteriaChecker> observeGradingManager() {
        // flatMapSingle subscribes to the selectedRequirementSingle field once for each Unit, and
        // results from overlapping lookups are merged into one stream.
        final Observable<ChannelCriteriaChecker> doOnNext = subject.flatMapSingle(new Function() {
            @Override
            public final Object apply(final Object o) {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                return GradingManagerRepository.this.requirementsParser.selectedRequirementSingle;
            }
        }).map(new Function() {
            @Override
            public final Object apply(final Object o) {
                final Requirement requirement = (Requirement) o;
                Intrinsics.checkNotNullParameter(requirement, "it");
                return new ChannelCriteriaChecker(new RequirementCriteria(requirement, GradingManagerRepository.this.context));
            }
        }).doOnNext(new Consumer() {
            @Override
            public final void accept(final Object o) {
                final ChannelCriteriaChecker it = (ChannelCriteriaChecker) o;
                Intrinsics.checkNotNullParameter(it, "it");
                final GradingManagerDataModelHolder dataIntentFactory = GradingManagerRepository.this.dataIntentFactory;
                dataIntentFactory.getClass();
                final StateStore gradingManagerDataModelStore = dataIntentFactory.gradingManagerDataModelStore;
                // The checker is wrapped in a ReportIntentFactory, passed through
                // Utils.newBlockWrapper, and then queued on the store's intents subject.
                final FunctionTransform newBlockWrapper = Utils.newBlockWrapper(new ReportIntentFactory(it));
                gradingManagerDataModelStore.intents.onNext(newBlockWrapper);
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "fun gradingManagerObserv\u2026ctory.process(it) }\n    }");
        return doOnNext;
    }
}
