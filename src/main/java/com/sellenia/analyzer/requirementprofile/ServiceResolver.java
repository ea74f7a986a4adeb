/*
 * Supplies the ModelStateAggregator behind the activity's serviceLazy by looking it up by class in
 * the dependency container reached from the given ComponentCallbacks. Because it is wrapped in a
 * Lazy, the lookup happens only when onResume first reads the value.
 */
package com.sellenia.analyzer.requirementprofile;

import android.content.ComponentCallbacks;

import app.model3.ModelStateAggregator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceResolver extends Lambda implements Function0 {

    public final ComponentCallbacks $this_viewModel;

    public ServiceResolver(ComponentCallbacks k) {
        super(0);
        this.$this_viewModel = k;
    }

    // Looks up the model state aggregator in the dependency container
    @Override
    public final Object invoke() {
        ld.c koinContext = (ld.c) jb.b_2.U($this_viewModel).a;
        return koinContext.c().a(null, Reflection.getOrCreateKotlinClass(ModelStateAggregator.class), null);
    }
}
