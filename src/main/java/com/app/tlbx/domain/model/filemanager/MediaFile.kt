package com.app.tlbx.domain.model.filemanager

import android.net.Uri

/**
 * A picture or video that the media store lists: its content uri and the time it was added, in seconds.
 */
sealed class MediaFile {
    abstract val path: Uri
    abstract val timestamp: Long

    data class ImageFile(override val path: Uri, override val timestamp: Long) : MediaFile()

    data class VideoFile(override val path: Uri, override val timestamp: Long) : MediaFile()
}
