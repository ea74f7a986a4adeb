/*
 * Wraps each emitted String in a new ConfirmRename action; for example, "Lab A" gives
 * ConfirmRename("Lab A"). The activity applies it to its profile-name text stream, and a null
 * string throws.
 */
package com.sellenia.analyzer.requirementprofile;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNameChangeMapper<T,R> implements Function {
    public static final ProfileNameChangeMapper INSTANCE = new ProfileNameChangeMapper();

    @Override
    public final Object apply(Object obj) {
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "it");
        return new RequirementProfileAction.ConfirmRename(text);
    }
}
