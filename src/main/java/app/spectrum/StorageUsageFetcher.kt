/*
 * Builds a fresh Stats from the connection's basic info and adds storage usage when the device is
 * active and the request succeeds. The result is then sent as a firmware intent to the device info
 * store.
 */
package app.spectrum

import app.intent2.FirmwareIntentFactory
import app.stats.Progress
import app.stats.Stats
import app.state4.DeviceState
import app.transform.Transform
import app.util.Utils.newBlockWrapper
import com.sellenia.analyzer.provider.SidekickConnectivityProvider

class StorageUsageFetcher(private val provider: SidekickConnectivityProvider) {
    suspend operator fun invoke() {
        val state = Stats()
        val skc = SidekickConnectivityProvider.skConnectionOf(provider)
        state.update(skc.getBasicInfo())
        if (state.active) {
            val info = SidekickConnectivityProvider.skConnectionOf(provider).requestStorageInfo()
            if (info != null && !info.error.isPresent) {
                val used: Long = info.used.orElse(0)
                val total: Long = info.total.orElse(0)
                state.progress = Progress(used, total)
                state.bytesDone = used
                state.bytesTotal = total
                state.percent = if (total != 0L) ((used.toDouble() / total) * 100).toInt() else 0
                state.ready = state.active
            }
        }
        // The intent is sent in every case, so an inactive device or a failed storage request
        // still yields one carrying only the basic info.
        SidekickConnectivityProvider.sidekickDeviceInfoDataIntentFactoryOf(provider)
            .sidekickDeviceInfoDataModelStore
            .intents
            .onNext(newBlockWrapper(FirmwareIntentFactory(state)) as Transform<DeviceState>)
    }
}
