/*
 * Shared sign and NaN-checked rounding helpers, exposed to callers as extension functions in
 * NumericKt.
 */
package app.numeric

open class NumericBase internal constructor() {

    companion object {
        fun sign(value: Int): Int = when {
            value < 0 -> -1
            value > 0 -> 1
            else -> 0
        }

        fun sign(value: Long): Int = when {
            value < 0 -> -1
            value > 0 -> 1
            else -> 0
        }

        fun roundToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Clamping comes first because Math.round gives a Long whose toInt would wrap, so 3e9
            // becomes Int.MAX_VALUE rather than a negative number.
            return if (value > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (value < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                Math.round(value).toInt()
            }
        }

        fun roundToInt(value: Float): Int {
            // NaN is rejected here because Math.round would quietly return 0 for it.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round on a Float already returns Int, saturates at the Int limits and rounds
            // halves upward, so -2.5f gives -2.
            return Math.round(value)
        }

        fun roundToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        fun roundToLong(value: Float): Long {
            return roundToLong(value.toDouble())
        }
    }
}
