/*
 * Picks the requirement the profile screen should show and builds its criteria rows. Its input
 * pairs the requirements list, whose entries are Pairs with a Requirement first, with a
 * ChannelCriteriaChecker. Mode 1 matches against the id of the checker's repository requirement,
 * and any other mode matches against the id of the requirement already in the state. A match
 * becomes a Triple of the requirement, its paired value and the rows from RequirementCriteria. No
 * match throws, which sends the rx chain down its error path.
 */
package app.state3;

import com.sellenia.ess.model.Base;
import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Triple;
import we.Intrinsics;

import requirements.profile.RequirementProfileViewState;
import app.requirement.RequirementCriteria;
import wifi.criteria.ChannelCriteriaChecker;

public final class RequirementMatcher<T, R> implements Function {
    public final RequirementProfileViewState state;
    public final RequirementProfilePresenter presenter;

    public RequirementMatcher(RequirementProfileViewState state, RequirementProfilePresenter requirementProfilePresenter) {
        this.state = state;
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Object obj2 = null;
        Pair pair = (Pair) obj;
        Intrinsics.f(pair, "<name for destructuring parameter 0>");
        List list = (List) pair.getFirst();
        ChannelCriteriaChecker channelCriteriaChecker = (ChannelCriteriaChecker) pair.getSecond();
        RequirementProfileViewState state = this.state;
        Pair found = null;
        // Every mode other than 1 lands here; if the state has no requirement, or that requirement
        // has no id, found stays null and the throw below fires.
        if (state.mode != 1) {
            // Look the currently selected requirement up by its id
            Pair selected = state.requirement;
            if (selected != null) {
                Base requirement = (Requirement) selected.getFirst();
                if (requirement != null) {
                    UUID id = requirement.getId();
                    if (id != null) {
                        for (Object next : list) {
                            if (Intrinsics.a(((Requirement) ((Pair) next).getFirst()).getId(), id)) {
                                obj2 = next;
                                break;
                            }
                        }
                        found = (Pair) obj2;
                    }
                }
            }
        } else {
            // Look up the requirement of the selected profile
            for (Object next : list) {
                // Here ids are compared as their toString forms, and the checker's id is
                // recomputed for each entry; the first equal entry wins.
                String uuid = ((Requirement) ((Pair) next).getFirst()).getId().toString();
                String uuid2 = channelCriteriaChecker.repository.requirement.getId().toString();
                Intrinsics.e(uuid2, "requirement.id.toString()");
                if (Intrinsics.a(uuid, uuid2)) {
                    obj2 = next;
                    break;
                }
            }
            found = (Pair) obj2;
        }
        // An empty list or an unmatched id ends here; in InitiateLoadIntent the
        // IllegalStateException reaches InitiateErrorConsumer and becomes a ShowError effect.
        if (found == null) {
            throw new IllegalStateException("Requirement not found");
        }
        RequirementProfilePresenter requirementProfilePresenter = this.presenter;
        // buildCriteriaRows is called with true, and its rows become the third value of the
        // result.
        ArrayList items = new RequirementCriteria((Requirement) found.getFirst(), requirementProfilePresenter.context).buildCriteriaRows(true);
        return new Triple<>(found.getFirst(), found.getSecond(), items);
    }
}
