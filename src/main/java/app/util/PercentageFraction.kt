/*
 * Converts a percent to a fraction (40 gives 0.4); 0 or null give 0.25.
 */
package app.util

fun Int?.toFraction(): Float {
    return when (this) {
        0, null -> 0.25f
        else -> this / 100f
    }
}
