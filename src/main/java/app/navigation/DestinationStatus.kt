/*
 * Immutable value that pairs a float distance with an integer direction.
 */
package app.navigation

data class DestinationStatus(
    val distance: Float,
    val direction: Int
)
