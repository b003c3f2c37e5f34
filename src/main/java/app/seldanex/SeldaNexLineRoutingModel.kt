/*
 * Holds a line's destination text and its color as a string.
 */
package app.seldanex

data class SeldaNexLineRoutingModel(
    val lineDestination: String,
    val lineColor: String
)
