/*
 * Holds nullable, Java-visible fields describing one device and builds a colon-separated MAC
 * string from macNumber, keeping it in cachedMacAddress so later reads skip the formatting.
 */
package app.apm2

class DeviceInfo {
    @JvmField
    var macNumber: Long? = null

    // Formats macNumber as a zero-padded, colon-separated MAC address and caches it
    val macAddress: String
        get() {
            // Once set, this string is returned even if macNumber changes later.
            val aVar = this.cachedMacAddress
            if (aVar != null) {
                return aVar
            }

            // Gives lowercase hex digits, and throws if macNumber is null.
            var getMacHelper = macNumber!!.toString(16)
            var s = ""
            var padding = ""

            // Example: 0x1A2B3C gives "1a2b3c", which is padded to "0000001a2b3c" and ends up as
            // "00:00:00:1a:2b:3c".
            while (padding.length < 12 - getMacHelper.length) {
                padding += "0"
            }
            getMacHelper = padding + getMacHelper

            var i = 2
            while (i < getMacHelper.length) {
                s = s + (getMacHelper.subSequence(i - 2, i) as String) + ':'
                i += 2
            }

            // The loop exits with i equal to the length, so this adds the last pair with no colon
            // after it.
            s += getMacHelper.subSequence(i - 2, i)
            this.cachedMacAddress = s
            return s
        }

    @JvmField
    var attributes: Map<String, @JvmSuppressWildcards Any>? = null

    @JvmField
    var ieData: List<Int>? = null

    @JvmField
    var deviceName: String? = null

    @JvmField
    var entries: ArrayList<String>? = null

    @JvmField
    var firmwareVersion: String? = null

    @JvmField
    var location: String? = null

    @JvmField
    var cachedMacAddress: String? = null

    @JvmField
    var model: String? = null

    @JvmField
    var serialNumber: String? = null
    @JvmField
    var cache: LinkedHashMap<Any?, Any?>? = null

    @JvmField
    var status: Int? = null
}
