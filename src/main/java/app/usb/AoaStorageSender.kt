/*
 * Fetches storage info through the DomainRules held in storage. The result is null when storage is
 * null, or when the fetch throws IOException or ProtocolException, which are logged. Any other
 * exception is rethrown to the suspending caller.
 */
package app.usb

import app.ctrl.StorageInfoResponse
import app.protocol.ProtocolException
import logging.AppLog
import java.io.IOException

internal class AoaStorageSender(var storage: DomainRules?) {
    init {
        String()
    }

    suspend fun sendStorageInfo(): StorageInfoResponse? {
        return storage?.run {
            try {
                val storageInfoResponse = fetchStorageInfo()
                storageInfoResponse
            } catch (ex: Exception) {
                if (ex is IOException || ex is ProtocolException) {
                    AppLog.logger().log("Exception while sending Storage Info: ${ex.message}")
                    null
                } else {
                    throw ex
                }
            }
        }
    }
}
