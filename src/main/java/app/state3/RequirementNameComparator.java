/*
 * Supplies the ordering that RenameDuplicateFunction sorts by. Each name's parenthesized suffix is
 * read through the presenter's getBaseName with withBraces set to true.
 */
package app.state3;

import com.sellenia.ess.model.Requirement;

import java.util.Comparator;

import kotlin.text.StringsKt;

import we.Intrinsics;

/**
 * Orders requirements by the toIntOrNull value of the text inside their last parentheses. For
 * example, "Office (2)" is compared through "2".
 */
public final class RequirementNameComparator<T> implements Comparator<T> {
    /**
     * Used only to reach getBaseName for both names.
     */
    public final RequirementProfilePresenter presenter;

    public RequirementNameComparator(RequirementProfilePresenter requirementProfilePresenter) {
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final int compare(T darray, T b) {
        Requirement requirement2 = (Requirement) darray;
        RequirementProfilePresenter requirementProfilePresenter = this.presenter;
        String name = requirement2.getName();
        Intrinsics.checkNotNullExpressionValue(name, "data.name");
        // Names without parentheses, or with text that toIntOrNull cannot parse (for example
        // "Office" or "Office (a)"), give null here. Both values, nulls included, go to jb.b_2.H
        // for the result.
        Integer a = StringsKt.toIntOrNull(requirementProfilePresenter.getBaseName(name, true));
        RequirementProfilePresenter requirementProfilePresenter2 = this.presenter;
        String name2 = ((Requirement) b).getName();
        Intrinsics.checkNotNullExpressionValue(name2, "data.name");
        return jb.b_2.H(a,
                StringsKt.toIntOrNull(requirementProfilePresenter2.getBaseName(name2, true)));
    }
}
