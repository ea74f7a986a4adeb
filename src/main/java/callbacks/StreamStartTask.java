package callbacks;

import app.replay.SweepController;
import spectrum.event.SpectrumStreamStart;

/**
 * Queued by SweepController when the device starts a spectrum stream: the stream becomes the
 * receiver state that later interference events fall back to for their band.
 */
public final class StreamStartTask implements Runnable {
    public final SweepController controller;
    public final int kind;
    public final SpectrumStreamStart streamStart;

    public StreamStartTask(SweepController controller, int kind, SpectrumStreamStart streamStart) {
        this.controller = controller;
        this.kind = kind;
        this.streamStart = streamStart;
    }

    @Override
    public final void run() {
        this.controller.spectrumStream = this.streamStart;
    }
}
