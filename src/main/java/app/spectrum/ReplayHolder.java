/*
 * Builds its AttributeFilter base from a ReplayFileReader made from the replay config's context,
 * Gson and config builder, and keeps the config in a field.
 */
package app.spectrum;

import app.replay.ReplayConfigHolder;

import replay.ReplayFileReader;

import we.Intrinsics;

public final class ReplayHolder extends AttributeFilter {
    public final ReplayConfigHolder replay;

    public ReplayHolder(final ReplayConfigHolder replay) {
        super(new ReplayFileReader(replay.context, replay.gson, replay.replayConfigBuilder));
        Intrinsics.checkNotNullParameter(replay, "replay");
        this.replay = replay;
    }
}
