/*
 * Rx mapping step that turns a (RequirementCriteria, name) pair into a newly created profile. It
 * builds criteria rows, creates a Requirement under a fresh random UUID and saves it, passing
 * true. It runs UploadCompleteAction once the save completes and finally emits the profile. The
 * input has the same Pair shape that NewProfileFactory returns.
 */
package app.state3;

import android.content.Context;

import app.requirement.RequirementCriteria;

import com.sellenia.ess.model.Requirement;

import firmware.update.UploadCompleteAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Pair;

import we.Intrinsics;

public final class CreateProfileFunction<T, R> implements Function {
    public final RequirementProfileProcessor presenter;

    public CreateProfileFunction(RequirementProfileProcessor requirementProfilePresenter) {
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final Object apply(Object o) {
        Pair newBlockWrapper = (Pair) o;
        Intrinsics.checkNotNullParameter(newBlockWrapper, "<name for destructuring parameter 0>");
        RequirementCriteria requirementCriteria = (RequirementCriteria) newBlockWrapper.getFirst();
        String str = (String) newBlockWrapper.getSecond();

        ArrayList rows = requirementCriteria.buildCriteriaRows(true);
        Context context = this.presenter.context;
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID()");
        Requirement profile = RequirementCriteria.RequirementBuilder.buildRequirement(rows, str, context, randomUUID);
        Completable or = this.presenter.requirementsProvider.saveRequirement(profile, true);
        final RequirementProfileProcessor requirementProfilePresenter = this.presenter;

        Action action = new UploadCompleteAction(requirementProfilePresenter, 1, profile);

        // andThen subscribes to Observable.just(profile) only after the save Completable
        // completes, so the profile is emitted after UploadCompleteAction has run. If the save
        // fails, the error passes downstream and no profile is emitted.
        return or.doOnComplete(action).andThen(Observable.just(profile));
    }
}
