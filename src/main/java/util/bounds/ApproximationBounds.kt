/*
 * Holds a lower and an upper value of one generic type.
 */
package util.bounds

data class ApproximationBounds<T>(
    val lower: T,
    val upper: T,
)
