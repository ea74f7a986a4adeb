/*
 * Turns a click on a category row into a CategoryClick action that carries the requirement the row
 * shows. The requirement is read from the view holder when the click arrives, so a recycled row
 * reports whatever it was last bound to.
 */
package com.sellenia.analyzer.requirementprofile;

import io.reactivex.rxjava3.functions.Function;

import app.requirement.Requirement2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CategorizedRequirementClickMapper<T, R> implements Function<Unit, RequirementProfileAction.CategoryClick> {
    public final RequirementProfileCategoryAdapter.CategoryViewHolder viewHolder;

    public CategorizedRequirementClickMapper(RequirementProfileCategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.viewHolder = categoryViewHolder;
    }

    @Override
    public final RequirementProfileAction.CategoryClick apply(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        Requirement2 currentCategory = this.viewHolder.currentCategorizedRequirementData;
        // The holder's category is set only in onBindViewHolder, so a click before the first bind
        // throws here instead of emitting an action.
        if (currentCategory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCategorizedRequirementData");
            throw null;
        }
        return new RequirementProfileAction.CategoryClick(currentCategory);
    }
}
