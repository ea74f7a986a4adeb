package app.spectrum;

import app.replay.ReplayConfigHolder;

import we.Intrinsics;

public final class ReplayHolder {
    public final ReplayConfigHolder replay;

    /**
     * A null replay is rejected here.
     */
    public ReplayHolder(final ReplayConfigHolder replay) {
        Intrinsics.checkNotNullParameter(replay, "replay");
        this.replay = replay;
    }
}
