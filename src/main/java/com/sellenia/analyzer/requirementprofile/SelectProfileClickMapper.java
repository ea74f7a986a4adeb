/*
 * Converts a tap on a whole profile row into a SelectProfile event holding the string form of that
 * row's requirement id. The id is read from the holder when the click happens, so a recycled row
 * reports the profile it currently shows.
 */
package com.sellenia.analyzer.requirementprofile;

import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SelectProfileClickMapper<T, R> implements Function<Unit, RequirementProfileEvent.SelectProfile> {
    public final RequirementProfileListAdapter.ProfileViewHolder viewHolder;

    public SelectProfileClickMapper(RequirementProfileListAdapter.ProfileViewHolder profileViewHolder) {
        this.viewHolder = profileViewHolder;
    }

    @Override
    public final RequirementProfileEvent.SelectProfile apply(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        Pair currentProfileItem = this.viewHolder.currentProfileItem;
        // Before the first bind the holder has no profile, and this throws an
        // uninitialized-property exception naming currentProfileItem.
        if (currentProfileItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProfileItem");
            throw null;
        }
        // The pair's first element is the Requirement, and its id becomes text because
        // SelectProfile stores the id as a String.
        String obj = ((Requirement) currentProfileItem.getFirst()).getId().toString();
        Intrinsics.checkNotNullExpressionValue(obj, "currentProfileItem.first.id.toString()");
        return new RequirementProfileEvent.SelectProfile(obj);
    }
}
