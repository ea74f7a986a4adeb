/*
 * Passes device sweep callbacks into the device info provider's streams. Each temperature object
 * from onData goes to the observer returned by temperatureObserverOf, and each battery object from
 * onEvent goes to the one returned by batteryObserverOf, both for this listener's provider.
 */
package app.spectrum;

import com.sellenia.analyzer.provider.SidekickDeviceInfoProvider;

import app.status.StatusBatteryObject;
import app.status.StatusTemperatureObject;
import device.SweepListener;

public final class SidekickSensorListener implements SweepListener {

    public final SidekickDeviceInfoProvider deviceInfoProvider;

    public SidekickSensorListener(SidekickDeviceInfoProvider provider) {
        this.deviceInfoProvider = provider;
    }

    @Override
    public final void onData(StatusTemperatureObject temperature) {
        SidekickDeviceInfoProvider.temperatureObserverOf(this.deviceInfoProvider).onNext(temperature);
    }

    @Override
    public final void onEvent(StatusBatteryObject battery) {
        SidekickDeviceInfoProvider.batteryObserverOf(this.deviceInfoProvider).onNext(battery);
    }

}
