/*
 * Bundles an Android Context, a Gson instance and a ReplayConfigLoader; the constructor throws if
 * any of the three is null.
 */
package app.replay;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayConfigHolder {
    public final Context context;
    public final Gson gson;
    public final ReplayConfigLoader replayConfigBuilder;

    /**
     * Fields are final, so each holder keeps these three references for its lifetime.
     */
    public ReplayConfigHolder( Context context, Gson gson,  ReplayConfigLoader replayConfigBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(replayConfigBuilder, "replayConfigBuilder");
        this.context = context;
        this.gson = gson;
        this.replayConfigBuilder = replayConfigBuilder;
    }
}
