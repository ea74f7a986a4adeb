/*
 * Holds a radio's supported and basic data rates as sets.
 */
package app.model

data class DataRates(
    var allSupportedRates: MutableSet<Double> = HashSet(),
    var basicRates: MutableSet<Double> = HashSet()
)
