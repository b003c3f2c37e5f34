package com.app.tlbx.ui.tools.general.news.channel

/**
 * A post card's picture: the first thumbnail's url, whether it shows a video, and its width/height
 * ratio.
 */
data class NewsPostMedia(
    val thumbnailURL: String?,
    val isVideo: Boolean,
    val aspectRatio: Float,
)
