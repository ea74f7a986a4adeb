package replay;

import android.content.Context;

import app.replay.ReplayConfigLoader;

import com.google.gson.Gson;

/**
 * What reading a recording from the assets needs: the assets' context, the JSON reader and the
 * replay settings.
 */
public final class ReplayFileReader {
    public final Context context;
    public final Gson gson;
    public final ReplayConfigLoader configLoader;

    public ReplayFileReader(Context context, Gson gson, ReplayConfigLoader configLoader) {
        this.context = context;
        this.gson = gson;
        this.configLoader = configLoader;
    }
}
