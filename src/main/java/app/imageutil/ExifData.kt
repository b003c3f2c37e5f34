/*
 * Flip flag and rotation degrees from EXIF; DEFAULT means neither applies.
 */
package app.imageutil

class ExifData(
    val isFlipped: Boolean,
    val rotationDegrees: Int,
) {
    companion object {
        @JvmField
        val DEFAULT = ExifData(false, 0)
    }
}
