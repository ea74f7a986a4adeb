/*
 * RxJava mapper that ignores its input and returns a new ArrayList holding the current values of
 * the pipeline's InterferenceTracker interferenceEvents map. Later additions to or removals from
 * that map don't alter a list already emitted.
 */
package app.spectrum;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import firmware.update.InterferenceTracker;

public final class ApValuesMapper<T, R> implements Function {

    public final RoamingPipeline controller;

    public ApValuesMapper(RoamingPipeline controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        InterferenceTracker tracker = this.controller.apStore;
        return new ArrayList<>(tracker.interferenceEvents.values());
    }

}
