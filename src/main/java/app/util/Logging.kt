package app.util

import org.slf4j.Logger

/** The logger named after the source's class. */
fun logger(source: Any): Logger = Utils.loggerForSource(source)

/** Stores the low byte of value at index. */
fun setByteAt(bytes: ByteArray, index: Int, value: Int) {
    bytes[index] = value.toByte()
}

/** The app's line log, written to as `logger.log(..)` by UsbConnectivityManager. */
val Any.logger: logging.AppLog
    get() = logging.AppLog.logger()
