/*
 * Rx mapping step that picks the first default requirement from a list of (requirement, flag)
 * pairs and proposes a name for a new profile. The names of all listed requirements pass through a
 * lazy sequence of filter, map and filter stages, and ParseIndex turns each remaining name into an
 * index. The highest index plus one is appended to "My new profile ". The result is the
 * (RequirementCriteria, name) pair that CreateProfileFunction takes apart.
 */
package app.state3;

import app.config.Support;
import app.requirement.RequirementCriteria;

import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import we.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class NewProfileFactory<T, R> implements Function {
    public final RequirementProfileProcessor presenter;

    public NewProfileFactory(RequirementProfileProcessor requirementProfilePresenter) {
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final Object apply(Object o) {
        List<Pair<Requirement, Boolean>> it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the first pair whose requirement reports isDefault as true is used. The method
        // returns from inside the loop, so later default entries are never examined.
        for (Pair it2 : it) {

            Boolean isDefault = (Boolean) ((Requirement) it2.getFirst()).getIsDefault();
            Intrinsics.checkNotNullExpressionValue(isDefault, "it.first.isIsDefault");
            if (isDefault) {
                RequirementCriteria requirementCriteria = new RequirementCriteria((Requirement) it2.getFirst(), presenter.context);
                // Names are gathered from every pair in the list, including the default one.
                List<String> allNames = new ArrayList(me.p_2.w1(it));
                Iterator all_names_iterator = it.iterator();
                while (all_names_iterator.hasNext()) {
                    allNames.add(((Requirement) ((Pair) all_names_iterator.next()).getFirst()).getName());
                }
                Sequence namesSequence = CollectionsKt.asSequence(allNames);
                Sequence startsWithDefault = SequencesKt.filter(namesSequence, ProfileNameStartsWith.INSTANCE);
                Sequence withoutDefault = SequencesKt.map(startsWithDefault, StripDefaultNamePrefix.INSTANCE);
                Sequence profile_names =
                        SequencesKt.filter(withoutDefault, IsBlankNameCheck.INSTANCE);
                Function1 parseIndex = ParseIndex.INSTANCE;
                // Highest index among the existing profile names, or null if there is none
                Iterator profile_names_iterator = profile_names.iterator();
                Comparable maxOrNull;
                if (!profile_names_iterator.hasNext()) {
                    maxOrNull = null;
                } else {
                    maxOrNull = (Comparable) parseIndex.invoke(profile_names_iterator.next());
                    while (profile_names_iterator.hasNext()) {
                        Comparable next = (Comparable) parseIndex.invoke(profile_names_iterator.next());
                        if (maxOrNull.compareTo(next) < 0) {
                            maxOrNull = next;
                        }
                    }
                }
                Integer last_index = (Integer) maxOrNull;
                // Example: parsed indexes 1 and 3 give a maximum of 3, so 4 is passed to
                // concatInt. With no remaining names the maximum is null, 0 is used and 1 is
                // passed.
                int last_index_w_zero = last_index != null ? last_index : 0;
                String new_profile_name = Support.concatInt("My new profile ", last_index_w_zero + 1);
                return new Pair<>(requirementCriteria, new_profile_name);
            }
        }

        // Reached only when no pair has a default requirement, which includes an empty list. The
        // exception travels down the Rx chain as an error.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

}
