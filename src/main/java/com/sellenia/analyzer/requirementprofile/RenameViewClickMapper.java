/*
 * Turns each click on the activity's renameView into the shared DeleteCancelled action. The Unit
 * input is checked only for null, and INSTANCE is one reusable stateless mapper.
 */
package com.sellenia.analyzer.requirementprofile;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RenameViewClickMapper<T, R> implements Function {
    public static final RenameViewClickMapper INSTANCE = new RenameViewClickMapper();

    @Override
    public final Object apply(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        return RequirementProfileAction.DeleteCancelled.instance;
    }
}
