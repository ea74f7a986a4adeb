/*
 * Holds a requirement's 2.4, 5 and 6 GHz thresholds as text, along with an optional error per band
 * and a flag set when validation altered a value. Instances are immutable. withValidation and
 * withErrors find the entry in validations with the same type and isAdditionalLimit, then return a
 * copy: the first moves out-of-range values onto a bound, the second fills the band errors.
 * writeToParcel and CREATOR carry the object between components and must agree on field order.
 */
package app.requirement

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sellenia.analyzer.R
import com.sellenia.ess.model.Criterion
import com.sellenia.ess.model.FrequencyBand

data class RequirementData(
    @JvmField val type: Criterion.TypeEnum,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val value2_4: String,
    @JvmField val value5: String,
    @JvmField val value6: String,
    @JvmField val minLabel: String?,
    @JvmField val valueType: String,
    @JvmField val isAdditionalLimit: Boolean,
    val error6: String?,
    val error5: String?,
    val error2_4: String?,
    val isUpdated: Boolean
) : Parcelable {

    /**
     * Starts a requirement with no band errors and isUpdated false, the state before any
     * validation has run.
     */
    constructor(
        type: Criterion.TypeEnum,
        title: String,
        description: String,
        value2_4: String,
        value5: String,
        value6: String,
        minLabel: String?,
        valueType: String,
        isAdditionalLimit: Boolean
    ) : this(
        type,
        title,
        description,
        value2_4,
        value5,
        value6,
        minLabel,
        valueType,
        isAdditionalLimit,
        null, null, null, false
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Fields go out in a fixed order that createFromParcel reads back identically. The enum is
        // written by name and each Boolean as 1 or 0, so adding or reordering a field means
        // changing both sides.
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(value2_4)
        parcel.writeString(value5)
        parcel.writeString(value6)
        parcel.writeString(minLabel)
        parcel.writeString(valueType)
        parcel.writeInt(if (isAdditionalLimit) 1 else 0)
        parcel.writeString(error6)
        parcel.writeString(error5)
        parcel.writeString(error2_4)
        parcel.writeInt(if (isUpdated) 1 else 0)
    }

    fun errorForBand(band: FrequencyBand): String? {
        return when (band) {
            FrequencyBand.TWO -> error2_4
            FrequencyBand.FIVE -> error5
            FrequencyBand.SIX -> error6
            // UNKNOWN has no stored error, so it always yields null.
            FrequencyBand.UNKNOWN -> null
        }
    }

    fun valueForBand(band: FrequencyBand): String {
        val value = when (band) {
            FrequencyBand.TWO -> value2_4
            FrequencyBand.FIVE -> value5
            FrequencyBand.SIX -> value6
            FrequencyBand.UNKNOWN -> ""
        }
        // Blank text, including the empty string used for UNKNOWN, is shown as "OFF".
        return value.ifBlank { "OFF" }
    }

    fun withValidation(context: Context): RequirementData {
        // The first entry matching both type and isAdditionalLimit wins. CHANNEL_OVERLAP and
        // NUMBER_OF_ACCESS_POINTS each have two entries told apart only by that flag. A type with
        // no entry returns this unchanged.
        val validation = validations.firstOrNull {
            it.type == type &&
                    it.isAdditionalLimit == isAdditionalLimit
        }
        return if (validation == null) this
        else {
            val new24 = clampToRange(
                value2_4,
                validation.range_2_4
            )
            val new5 = clampToRange(
                value5,
                validation.range_5
            )
            val new6 = clampToRange(
                value6,
                validation.range_6
            )
            // isUpdated is recomputed rather than merged: it is true only if this call changed
            // some band. Clamping already clamped values therefore resets it to false. Error
            // fields are carried over as they are.
            copy(
                value2_4 = new24,
                value5 = new5,
                value6 = new6,
                isUpdated = (value2_4 != new24) || (value5 != new5) || (value6 != new6)
            )
        }
    }

    fun withErrors(context: Context): RequirementData {
        val validation = validations.firstOrNull {
            it.type == type &&
                    it.isAdditionalLimit == isAdditionalLimit
        }
        return if (validation == null) this
        else {
            // Every entry in validations uses the five-argument Validation constructor, so this
            // text is always R.string.update_profile_error, shared by all three bands.
            val text = context.getString(validation.errorRes)
            val new24 = errorIfOutOfRange(
                value2_4,
                validation.range_2_4,
                text
            )
            val new5 = errorIfOutOfRange(
                value5,
                validation.range_5,
                text
            )
            val new6 = errorIfOutOfRange(
                value6,
                validation.range_6,
                text
            )
            // All three errors are replaced, so a band that now passes has its earlier error
            // cleared to null. Values and isUpdated stay unchanged.
            copy(
                error6 = new6,
                error5 = new5,
                error2_4 = new24
            )
        }
    }

    /**
     * The range helpers treat an IntRange as whole-number bounds and any other range as a
     * ClosedFloatingPointRange<Double>.
     */
    data class Validation(
        val type: Criterion.TypeEnum,
        val isAdditionalLimit: Boolean,
        val errorRes: Int,
        val range_2_4: ClosedRange<*>,
        val range_5: ClosedRange<*>,
        val range_6: ClosedRange<*>
    ) {
        constructor(
            type: Criterion.TypeEnum,
            isAdditionalLimit: Boolean,
            range_2_4: ClosedRange<*>,
            range_5: ClosedRange<*>,
            range_6: ClosedRange<*>
        ) : this(type, isAdditionalLimit, R.string.update_profile_error, range_2_4, range_5, range_6)
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequirementData> = object :
            Parcelable.Creator<RequirementData> {
            // Reads fields back in the order writeToParcel wrote them. A null where a non-null
            // field is expected throws at !!, and an unknown type name throws in valueOf.
            override fun createFromParcel(parcel: Parcel): RequirementData =
                RequirementData(
                    type = Criterion.TypeEnum.valueOf(parcel.readString()!!),
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    value2_4 = parcel.readString()!!,
                    value5 = parcel.readString()!!,
                    value6 = parcel.readString()!!,
                    minLabel = parcel.readString(),
                    valueType = parcel.readString()!!,
                    isAdditionalLimit = parcel.readInt() != 0,
                    error6 = parcel.readString(),
                    error5 = parcel.readString(),
                    error2_4 = parcel.readString(),
                    isUpdated = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<RequirementData?> = arrayOfNulls(size)
        }

        /**
         * The copy form the Java intents call. Each set bit of mask keeps the source's value
         * instead of the argument: 8 value2_4, 16 value5, 32 value6, 512 error6, 1024 error5,
         * 2048 error2_4, 4096 isUpdated. The other fields always come from the source.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            data: RequirementData,
            value2_4: String?,
            value5: String?,
            value6: String?,
            error6: String?,
            error5: String?,
            error2_4: String?,
            isUpdated: Boolean,
            mask: Int
        ): RequirementData = data.copy(
            value2_4 = if (mask and 8 != 0) data.value2_4 else value2_4!!,
            value5 = if (mask and 16 != 0) data.value5 else value5!!,
            value6 = if (mask and 32 != 0) data.value6 else value6!!,
            error6 = if (mask and 512 != 0) data.error6 else error6,
            error5 = if (mask and 1024 != 0) data.error5 else error5,
            error2_4 = if (mask and 2048 != 0) data.error2_4 else error2_4,
            isUpdated = if (mask and 4096 != 0) data.isUpdated else isUpdated
        )

        /**
         * Lookups match on type plus isAdditionalLimit. For the two doubled types, the additional
         * limit uses -100..-10 while the other uses a small positive range.
         * RELATIVE_PING_PACKET_LOSS is the only Double range.
         */
        @JvmField
        val validations =
            listOf(
                Validation(
                    Criterion.TypeEnum.SIGNAL_STRENGTH,
                    false,
                    IntRange(-100, -10), IntRange(-100, -10), IntRange(-100, -10)
                ),
                Validation(
                    Criterion.TypeEnum.SECONDARY_SIGNAL_STRENGTH,
                    false,
                    IntRange(-100, -10), IntRange(-100, -10), IntRange(-100, -10)
                ),
                Validation(
                    Criterion.TypeEnum.TERTIARY_SIGNAL_STRENGTH,
                    false,
                    IntRange(-100, -10), IntRange(-100, -10), IntRange(-100, -10)
                ),
                Validation(
                    Criterion.TypeEnum.SIGNAL_TO_NOISE_RATIO,
                    false,
                    IntRange(1, 100), IntRange(1, 100), IntRange(1, 100)
                ),
                Validation(
                    Criterion.TypeEnum.DATA_RATE,
                    false,
                    IntRange(0, 9999), IntRange(0, 9999), IntRange(0, 9999)
                ),
                Validation(
                    Criterion.TypeEnum.PING_RTT,
                    false,
                    IntRange(0, 9999), IntRange(0, 9999), IntRange(0, 9999)
                ),
                Validation(
                    Criterion.TypeEnum.RELATIVE_PING_PACKET_LOSS,
                    false,
                    0.0..100.0, 0.0..100.0, 0.0..100.0
                ),
                Validation(
                    Criterion.TypeEnum.CHANNEL_OVERLAP,
                    true,
                    IntRange(-100, -10), IntRange(-100, -10), IntRange(-100, -10)
                ),
                Validation(
                    Criterion.TypeEnum.CHANNEL_OVERLAP,
                    false,
                    IntRange(1, 10), IntRange(1, 10), IntRange(1, 10)
                ),
                Validation(
                    Criterion.TypeEnum.NUMBER_OF_ACCESS_POINTS,
                    true,
                    IntRange(-100, -10), IntRange(-100, -10), IntRange(-100, -10)
                ),
                Validation(
                    Criterion.TypeEnum.NUMBER_OF_ACCESS_POINTS,
                    false,
                    IntRange(1, 100), IntRange(1, 100), IntRange(1, 100)
                )
            )

        // Keeps blank or in-range input; anything else is replaced by a bound of the range
        private fun clampToRange(
            input: String,
            range: ClosedRange<*>
        ): String {
            // Against an IntRange only whole-number text can be in range; "7.5" fails toIntOrNull.
            val inRange = if (range is IntRange) {
                val intValue = input.toIntOrNull()
                intValue != null && range.contains(intValue)
            } else if (input.toDoubleOrNull() == null) {
                false
            } else {
                (range as ClosedFloatingPointRange<Double>).contains(input.toDouble())
            }
            // Text that does not parse counts as 0 here. So against 1..10 the decimal "15.5" is
            // not above the range and later becomes "1".
            val aboveRange = if (range is IntRange) {
                (input.toIntOrNull() ?: 0) > range.last
            } else {
                (input.toDoubleOrNull() ?: 0.0) > (range as ClosedFloatingPointRange<Double>).endInclusive
            }
            // Blank or in-range numeric input leaves through the return unchanged. Numeric input
            // outside the range takes the bound on its side: against -100..-10, "-5" gives "-10"
            // and "-150" gives "-100". Non-numeric text such as "abc" always gets the upper bound.
            val v: Comparable<*> =
                if (input.isBlank() || input.toDoubleOrNull() != null || input.toIntOrNull() != null) {
                    if (input.isBlank() || inRange) return input
                    if (!aboveRange) range.start else range.endInclusive
                } else {
                    range.endInclusive
                }
            // Double bounds print with a decimal, so "150" against 0.0..100.0 becomes "100.0".
            return v.toString()
        }

        // Non-blank input is an error unless it is a number whose sign matches
        // a range that lies entirely on one side of zero
        private fun errorIfOutOfRange(
            input: String,
            range: ClosedRange<*>,
            errorMessage: String?
        ): String? {
            val isValid = if (range is IntRange) {
                val v = input.toIntOrNull()
                val negative = v?.let { it < 0 }
                val startNegative = range.first < 0
                val endNegative = range.last < 0
                // Only signs are compared, not bounds. When both ends share a sign, a number of
                // the other sign is wrong: against -100..-10, "5" fails while "-500" passes, and
                // against 1..100, "-3" fails. Ends of differing sign accept any number.
                val wrongSign = !(endNegative xor startNegative) && negative != null && (negative xor startNegative)
                v != null && !wrongSign
            } else {
                val v = input.toDoubleOrNull()
                val doubleRange = range as ClosedFloatingPointRange<Double>
                // signum gives 0.0 for zero, so "0" counts as non-negative and passes against
                // 0.0..100.0, while "-1" fails.
                val negative = v?.let { Math.signum(it) < 0.0 }
                val startNegative = Math.signum(doubleRange.start) < 0.0
                val endNegative = Math.signum(doubleRange.endInclusive) < 0.0
                val wrongSign = !(endNegative xor startNegative) && negative != null && (negative xor startNegative)
                v != null && !wrongSign
            }
            // Blank input is never an error.
            return if (input.isBlank() || isValid) null else errorMessage
        }
    }
}
