/*
 * Applies each basic info update to the shared device info and publishes it.
 */
package app.spectrum

import com.sellenia.analyzer.provider.SidekickDeviceInfoProvider
import device.BasicInfo
import device.InfoListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceInfoListener(private val provider: SidekickDeviceInfoProvider) : InfoListener {

    override fun onInfo(info: BasicInfo) {
        SidekickDeviceInfoProvider.deviceInfoOf(provider).update(info)

        if (SidekickDeviceInfoProvider.deviceInfoOf(provider).active) {
            // The storage fetch runs on IO without waiting, so the publish below happens first and
            // the fetcher publishes again if storage info arrives.
            CoroutineScope(Dispatchers.IO).launch { BasicInfoStorageFetcher(provider)() }
        }

        SidekickDeviceInfoProvider.deviceInfoObserverOf(provider).onNext(SidekickDeviceInfoProvider.deviceInfoOf(provider))
    }

}
