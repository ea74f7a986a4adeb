/*
 * Rx mapping step that, given every (requirement, flag) pair, decides whether the requirement
 * being renamed needs a numbered suffix, and sets it if so. It orders the requirements with
 * RequirementNameComparator and searches from the end for one whose lowercased base name matches
 * the renamed requirement's. It also checks whether any other requirement's name matches the
 * requested name. Only when both checks hold does it rename, using one more than the found
 * requirement's suffix number.
 */
package app.state3;

import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.Pair;

import we.Intrinsics;

public final class RenameDuplicateFunction<T, R> implements Function {
    /**
     * The requirement being renamed. It is also the object this method mutates and returns.
     */
    public final Requirement requirement;

    public final RequirementProfilePresenter presenter;
    /**
     * The requested name. The suffix is appended to text derived from it, not from the
     * requirement's current name.
     */
    public final String name;

    public RenameDuplicateFunction(Requirement requirement, RequirementProfilePresenter requirementProfilePresenter, String str) {
        this.requirement = requirement;
        this.presenter = requirementProfilePresenter;
        this.name = str;
    }

    @Override
    public final Object apply(Object o) {
        List<Pair<Requirement, Boolean>> it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        List<Requirement> requirements = new ArrayList(me.p_2.w1(it));
        for (Pair<Requirement, Boolean> pair : it) {
            requirements.add((Requirement) pair.getFirst());
        }
        List<Requirement> toSort = requirements;
        RequirementProfilePresenter requirementProfilePresenter = this.presenter;

        Requirement requirement_with_empty_name = requirement;

        // The requirements go to me.t_2.O1 with the comparator, and the returned list is scanned
        // backward from index size(). The first qualifying match found is therefore the one placed
        // last in that list.
        List sorted = me.t_2.O1(toSort, new RequirementNameComparator(requirementProfilePresenter));

        ListIterator listIterator = sorted.listIterator(sorted.size());

        // Last requirement with the same name whose parenthesized suffix is empty or a number
        Object conflictingRequirement;
        while (true) {
            if (!listIterator.hasPrevious()) {
                conflictingRequirement = null;
                break;
            }
            Object obj = listIterator.previous();
            Requirement reqData = (Requirement) obj;
            RequirementProfilePresenter requirementProfilePresenter2 = this.presenter;
            String name = reqData.getName();
            Intrinsics.checkNotNullExpressionValue(name, "data.name");
            String baseName = requirementProfilePresenter2.getBaseName(name, true);
            String name2 = reqData.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "apply$lambda$4$lambda$2");
            String baseName_inner = df.n_2.l1(requirementProfilePresenter2.getBaseName(name2, false), name2);
            // Lowercasing with Locale.ROOT makes the base-name comparison case-insensitive and
            // independent of the device language, so "office" and "Office" count as the same base.
            Locale defaultLocale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(defaultLocale, "ROOT");
            String lowerName = baseName_inner.toLowerCase(defaultLocale);
            Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(defaultLocale)");
            String override_global_keyword_duplicated = lowerName;

            String newName = requirement_with_empty_name.getName();
            Intrinsics.checkNotNullExpressionValue(newName, "apply$lambda$4$lambda$3");

            String newBaseName = df.n_2.l1(requirementProfilePresenter2.getBaseName(newName, false), newName);
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");

            String toCmpWithNew = newBaseName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(toCmpWithNew, "this as java.lang.String).toLowerCase(locale)");

            // A name with no parentheses qualifies because getBaseName returns "" for it, for
            // example "Office". A parenthesized suffix qualifies only when toIntOrNull parses it;
            // a candidate whose suffix yields null is skipped.
            if (Intrinsics.areEqual(override_global_keyword_duplicated, toCmpWithNew) && (baseName.length() == 0 || kotlin.text.StringsKt.toIntOrNull(baseName) != null)) {
                conflictingRequirement = obj;
                break;
            }
        }
        Requirement duplicatedItem = (Requirement) conflictingRequirement;
        Requirement intended_base = this.requirement;


        List oldItems = it;
        boolean isValidName = false;

        List result = new ArrayList();
        for (Object obj : oldItems) {
            Pair item2 = (Pair) obj;
            // Only the other requirements, not the one being renamed
            if (!Intrinsics.areEqual(((Requirement) item2.getFirst()).getId().toString(), intended_base.getId().toString())) {
                result.add(obj);
            }
        }
        // The scan stops at the first other requirement for which df.j_2.S0 returns true, given
        // its name, this.name and true.
        for (Object obj : result) {

            Pair item2 = (Pair) obj;

            String name_to_compare = ((Requirement) item2.getFirst()).getName();
            String name = this.name;
            if (df.j_2.S0(name_to_compare, name, true)) {
                isValidName = true;
                break;
            }
        }

        // If no qualifying requirement was found, or no other requirement matched the requested
        // name, setName is never called and the requirement keeps its current name.
        if (duplicatedItem != null && isValidName) {
            Requirement requirementData = duplicatedItem;
            String originalName = name;

            Requirement requirementData2 = requirement_with_empty_name;

            if (isValidName) {
                RequirementProfilePresenter requirementProfilePresenter3 = presenter;
                String requirement_old_name = requirementData.getName();
                Intrinsics.checkNotNullExpressionValue(requirement_old_name, "data.name");
                String baseName2 = requirementProfilePresenter3.getBaseName(requirement_old_name, true);
                Integer increment_value = kotlin.text.StringsKt.toIntOrNull(baseName2);
                // The suffix is one past the conflicting suffix number: "Office (2)" gives 3. No
                // suffix, or one for which toIntOrNull is null, gives 1.
                int i = increment_value != null ? 1 + increment_value : 1;

                // The counter is appended directly after the text returned by df.n_2.l1, in the
                // form "(i)", and this line adds no space.
                String name_old_append_parentheses = df.n_2.l1(requirementProfilePresenter3.getBaseName(originalName, false), originalName) + "(" + i + ")";
                requirementData2.setName(name_old_append_parentheses);

            }
        }
        // The constructor's Requirement instance is returned whether or not it was renamed.
        return requirement_with_empty_name;
    }


}
