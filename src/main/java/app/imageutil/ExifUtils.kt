package app.imageutil

import coil.decode.ExifOrientationPolicy

object ExifUtils {
    /**
     * Matched exactly, so a MIME type differing in case or carrying parameters does not count.
     */
    private val exifMimeTypes =
        setOf(
            "image/jpeg",
            "image/webp",
            "image/heic",
            "image/heif",
        )

    /**
     * Return 'true' if the image requires a rotation.
     */
    @JvmStatic
    fun isRotated(exifData: ExifData) = exifData.rotationDegrees > 0

    /** Return 'true' if 'exifData.rotationDegrees' indicates the bitmap's width and height are swapped. */
    @JvmStatic
    fun isSwapped(exifData: ExifData) = exifData.rotationDegrees == 90 || exifData.rotationDegrees == 270

    /**
     * RESPECT_ALL reads EXIF for every type, even null; RESPECT_PERFORMANCE only for the listed
     * types; IGNORE never reads.
     */
    @JvmStatic
    fun shouldReadExif(
        policy: ExifOrientationPolicy,
        mimeType: String?,
    ) = when (policy) {
        ExifOrientationPolicy.RESPECT_PERFORMANCE -> mimeType != null && exifMimeTypes.contains(mimeType)
        ExifOrientationPolicy.IGNORE -> false
        ExifOrientationPolicy.RESPECT_ALL -> true
    }
}
