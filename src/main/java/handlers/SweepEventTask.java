package handlers;

import app.replay.SweepController;
import app.spectrum.data.SpectrumCompleteResult;
import dataobjects.DataSpectrumSweepEndObject;
import dataobjects.DataSpectrumSweepStartObject;

/**
 * Queued by SweepController for the start (kind 3) and end (kind 2) of a sweep. A start opens a
 * new result that the spectrum tasks fill; an end stamps that result and publishes it on the
 * sweep subject.
 */
public final class SweepEventTask implements Runnable {
    public final SweepController controller;
    public final int kind;
    public final Object event;

    public SweepEventTask(SweepController controller, int kind, DataSpectrumSweepEndObject sweepEnd) {
        this.controller = controller;
        this.kind = kind;
        this.event = sweepEnd;
    }

    public SweepEventTask(SweepController controller, int kind, DataSpectrumSweepStartObject sweepStart) {
        this.controller = controller;
        this.kind = kind;
        this.event = sweepStart;
    }

    @Override
    public final void run() {
        SweepController controller = this.controller;
        if (this.kind == 3) {
            DataSpectrumSweepStartObject sweepStart = (DataSpectrumSweepStartObject) this.event;
            controller.sweepIndex++;
            SpectrumCompleteResult result = new SpectrumCompleteResult();
            result.sweepId = sweepStart.getId().orElse(controller.sweepIndex);
            controller.sweepRange = result;
            return;
        }
        SpectrumCompleteResult result = controller.sweepRange;
        // A sweep that brought no spectrum is not published.
        if (result.rawSpectrumObjects.isEmpty()) {
            return;
        }
        // One sweep per result; its time is the moment the sweep ended.
        result.sweepInterval = 1;
        result.sweepIntervalAggregate = 1;
        result.sweepMillis = System.currentTimeMillis();
        controller.sweepRange = new SpectrumCompleteResult();
        controller.sweepSubject.onNext(result);
    }
}
