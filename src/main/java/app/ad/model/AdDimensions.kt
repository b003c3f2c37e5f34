/*
 * Holds an ad's width and height as plain integers.
 */
package app.ad.model

data class AdDimensions(
    val width: Int,
    val height: Int
)
