/*
 * Forwards each profile list event it receives to the processor's handleEvent, and serves as the
 * subscriber for the merged click streams that RequirementProfileListAdapter builds for every row.
 */
package com.sellenia.analyzer.requirementprofile;

import io.reactivex.rxjava3.functions.Consumer;

import app.state3.RequirementProfileProcessor;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEventConsumer implements Consumer<RequirementProfileEvent> {
    public final RequirementProfileProcessor listIntent;

    public ProfileEventConsumer(RequirementProfileProcessor requirementProfileProcessor) {
        this.listIntent = requirementProfileProcessor;
    }

    @Override
    public final void accept(RequirementProfileEvent requirementProfileEvent) {
        // A null event is rejected with an exception before it reaches the processor.
        Intrinsics.checkNotNullParameter(requirementProfileEvent, "p0");
        this.listIntent.handleEvent(requirementProfileEvent);
    }
}
