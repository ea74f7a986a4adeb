/*
 * Maps 24-bit vendor prefixes, parsed from text lines, to vendor names and supports lookups in
 * both directions. Names are widened through VendorAliases, and name lookups are cached per name.
 * When a found name belongs to an alias group, the group's key is reported instead.
 */
package vendor

import app.dynamite.AppDatabases
import java.util.LinkedList

class VendorNameResolver(list: LinkedList<String>) {
    private val minLength = 10
    private val prefixLength = 8

    private val vendorNames: Map<Long, String>
    private val cache = LinkedHashMap<String, List<Long>>()

    init {
        AppDatabases.logger.debug("VendorNameResolverService init")
        vendorNames = list.asSequence()
            .filter {
                // Lines of 10 characters or fewer are dropped. In the lines kept, characters 8 and
                // 9 are skipped and the name starts at index 10.
                it.length > minLength
            }
            .associate {
                val length = it.length
                val split = if (length < minLength) {
                    null to null
                } else {
                    it.substring(0, prefixLength) to it.substring(minLength)
                }

                // Parse the separated hex prefix, lowest byte last, into a number
                var key = 0L
                var index = 0
                val prefix = split.first!!
                var i = prefix.length
                // Reads two-digit hex groups from the end, stepping back 3 to skip one separator.
                // For example, "00:1A:2B" gives 0x2B, then 0x1A<<8, then 0x00<<16, for a key of
                // 0x1A2B. A non-hex group makes the constructor throw NumberFormatException.
                while (true) {
                    val element = prefix.subSequence(i - 2, i)
                    val intValue = element.toString().toInt(16)
                    key += intValue.toLong().shl(8 * index)
                    index++
                    i -= 3
                    if (i < 0) break
                }
                // If a prefix repeats, the name from the last such line is kept.
                key to split.second!!
            }
    }

    fun findMacPrefixes(name: String): List<Long> {
        return cache.getOrPut(name) {
            val aliases = VendorAliases.vendorAliases.getOrElse(name) {
                listOf(name)
            }
            val arrayList = ArrayList<Long>()
            vendorNames.entries.forEach {
                if (it.value in aliases) {
                    arrayList.add(it.key)
                }
            }
            arrayList.toList()
        }
    }

    fun lookupVendorName(input: Long): String? {
        // Values below 0x1000000 are taken as a prefix already. Larger values are treated as a
        // full MAC, for example 0x001A2B3C4D5E >>> 24 is 0x001A2B.
        val code = if (input < 0x1000000) {
            input
        } else {
            input.ushr(24)
        }
        var result = vendorNames[code]
        for (entry in VendorAliases.vendorAliases.entries) {
            if (result in entry.value) {
                result = entry.key
                break
            }
        }

        return result
    }
}
