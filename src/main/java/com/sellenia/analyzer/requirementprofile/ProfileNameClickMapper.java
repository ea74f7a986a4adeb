/*
 * Turns each click on the activity's profile-name area into the shared RenameDismissed action. The
 * Unit input is checked only for null, and INSTANCE is reused.
 */
package com.sellenia.analyzer.requirementprofile;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNameClickMapper<T,R> implements Function {
    public static final ProfileNameClickMapper INSTANCE = new ProfileNameClickMapper();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        return RequirementProfileAction.RenameDismissed.instance;
    }
}
