/*
 * Requests storage usage over the provider's active connection, copies it into the shared device
 * info and publishes that object to its observer. Nothing is updated or published when there is no
 * active connection, no reply or an error.
 */
package app.spectrum

import app.stats.Progress
import com.sellenia.analyzer.provider.SidekickDeviceInfoProvider

class BasicInfoStorageFetcher(private val provider: SidekickDeviceInfoProvider) {
    suspend operator fun invoke() {
        val info = SidekickDeviceInfoProvider.skConnectionOfProvider(provider).activeConnection()?.sendStorageInfo()
        if (info == null || info.error.isPresent) return

        val used: Long = info.used.orElse(0)
        val total: Long = info.total.orElse(0)
        val progress = Progress(used, total)

        SidekickDeviceInfoProvider.deviceInfoOf(provider).progress = progress
        SidekickDeviceInfoProvider.deviceInfoOf(provider).bytesDone = used
        SidekickDeviceInfoProvider.deviceInfoOf(provider).bytesTotal = total
        // Example: used 512 and total 2048 give 25; a zero total gives 0 instead of dividing by
        // zero.
        SidekickDeviceInfoProvider.deviceInfoOf(provider).percent =
            if (total != 0L) ((used.toDouble() / total) * 100).toInt() else 0
        SidekickDeviceInfoProvider.deviceInfoOf(provider).ready = SidekickDeviceInfoProvider.deviceInfoOf(provider).active
        SidekickDeviceInfoProvider.deviceInfoObserverOf(provider).onNext(SidekickDeviceInfoProvider.deviceInfoOf(provider))
    }
}
