/*
 * A sealed model of a gallery media entry, either a picture or a video. Each has a Uri, name, size
 * and date, and only Video adds a duration.
 */
package app.gallery

import android.net.Uri

sealed class MediaFile {
    abstract val uri: Uri
    abstract val size: Int
    abstract val date: Long

    data class Picture(
        override val uri: Uri,
        val name: String,
        override val size: Int,
        override val date: Long
    ) : MediaFile()

    data class Video(
        override val uri: Uri,
        val name: String,
        override val size: Int,
        override val date: Long,
        val duration: Int
    ) : MediaFile()
}
