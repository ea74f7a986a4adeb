/*
 * Maps each connectivity flag to a Pair of that flag and a SkipMode taken from the connected
 * device's basic info. With no basic info the mode stays None. Otherwise it is SK2 when both
 * vendor and model match the literals below, and SK1 for any other device. For example, true with
 * no basic info gives Pair(true, None).
 */
package app.spectrum;

import com.sellenia.analyzer.provider.SidekickConnectivityProvider;

import app.stats.SkipMode;
import device.BasicInfo;

import io.reactivex.rxjava3.functions.Function;

public final class SidekickStateMapper<T, R> implements Function {

    public final SidekickConnectivityProvider connectivityProvider;

    public SidekickStateMapper(SidekickConnectivityProvider provider) {
        this.connectivityProvider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        boolean isConnected = (Boolean) obj;
        SkipMode skipMode = SkipMode.None;

        if (SidekickConnectivityProvider.skConnectionOf(this.connectivityProvider).getBasicInfo() != null) {
            BasicInfo deviceInfo = SidekickConnectivityProvider.skConnectionOf(this.connectivityProvider).getBasicInfo();
            we.o_2.c(deviceInfo);
            String vendor = deviceInfo.vendor;
            String model = deviceInfo.model;

            // equals is called on the literals, so a null vendor or model gives false and SK1
            // instead of throwing.
            boolean isSelleniaSidekick2 = "Sellenia".equals(vendor) && "Sidekick 2".equals(model);
            skipMode = isSelleniaSidekick2 ? SkipMode.SK2 : SkipMode.SK1;
        }

        return new kotlin.Pair<>(isConnected, skipMode);
    }

}
