package app.spectrum;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;

import app.diagnostics.FileLogger;
import app.intent2.IntentFactories;
import app.replay.ReplayConfigHolder;
import app.replay.ReplayConfigLoader;
import app.replay.WifiConnectionReader;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.internal.Reflection;

import network.Network2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The stored network replay: with network_replay=Stored in the assets' config.json, the states
 * recorded in replay/states/state_network.bin come out in file order. The assets are the test's own
 * (a package of assets behind the context the replay classes are given); the rest comes from the
 * program's DI.
 */
@RunWith(RobolectricTestRunner.class)
// The Application here is the program's, whose start fixes RetrofitClient's base address for the
// sandbox. A config of its own (the replay reader's package instrumented) keeps this class out of
// the sandbox that tests of the cloud stand-in share.
@Config(instrumentedPackages = "replay")
public class NetworkStateReplayTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storedReplayYieldsItsNetworks() throws Exception {
        File apk = folder.newFile("replay.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            put(zip, "assets/config.json", "{\"network_replay\": \"Stored\"}");
            put(zip, "assets/replay/states/state_network.bin",
                    "[{\"ssid\": \"Office\", \"bssid\": \"02:11:22:33:44:55\", \"connected\": true},"
                    + " {\"ssid\": \"Guest\", \"bssid\": \"02:11:22:33:44:66\", \"connected\": true}]");
        }
        AssetManager assets = new AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
        Application app = RuntimeEnvironment.getApplication();
        Context context = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };

        sg.b_2 scope = GlobalContext.get().a.c();
        Gson gson = (Gson) scope.a(null, Reflection.getOrCreateKotlinClass(Gson.class), null);
        ReplayConfigLoader config = new ReplayConfigLoader(context, gson);
        NetworkStateReplay replay = new NetworkStateReplay(config,
                new ReplayHolder(new ReplayConfigHolder(context, gson, config)),
                (IntentFactories) scope.a(null, Reflection.getOrCreateKotlinClass(IntentFactories.class), null),
                (WifiConnectionReader) scope.a(null, Reflection.getOrCreateKotlinClass(WifiConnectionReader.class), null),
                (FileLogger) scope.a(null, Reflection.getOrCreateKotlinClass(FileLogger.class), null));

        assertEquals(Arrays.asList(new Network2("Office", "02:11:22:33:44:55", true),
                        new Network2("Guest", "02:11:22:33:44:66", true)),
                replay.getReplayStates().toList().blockingGet());
    }

    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
