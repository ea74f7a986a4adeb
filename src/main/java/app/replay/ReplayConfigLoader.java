/*
 * Reads the config.json asset, decodes it as UTF-8 and parses it with Gson into ReplaySettings.
 */
package app.replay;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

import app.radio.ReplaySettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ReplayConfigLoader {
    public final Context context;
    public final Gson gson;

    public ReplayConfigLoader(Context context, Gson gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
        this.gson = gson;
    }

    public final ReplaySettings loadConfig() throws IOException {
        // Throws IOException when the asset is missing or cannot be opened.
        InputStream is = this.context.getAssets().open("config.json");
        Intrinsics.checkNotNullExpressionValue(is, "context.assets.open(\"config.json\")");
        byte[] buffer = new byte[is.available()];
        is.read(buffer);
        is.close();
        // Bytes are decoded as UTF-8 regardless of the device's default charset.
        String json = new String(buffer, Charsets.UTF_8);

        Object fromJson = this.gson.fromJson(json, ReplaySettings.class);
        // Throws when Gson returns null, so callers never receive a null config.
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(json, ReplayConfig::class.java)");

        return (ReplaySettings) fromJson;
    }
}
