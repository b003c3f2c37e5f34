package com.app.tlbx.domain.model.video

/**
 * One video as the player shows it (the player screen, ExoPlayerService, GetVideoDetailUseCase), with the stream it
 * plays, the boards it is tagged with and the videos related to it.
 */
data class VideoDetail(
    val id: String?,
    val title: String?,
    val viewCount: Int?,
    val thumbnailUrl: String?,
    val source: VideoSource?,
    val tags: List<SubBoard>?,
    val relatedMedia: List<VideoItem>?
)

/** The address the player streams. */
data class VideoSource(val url: String?)

/** A board a video is tagged with; the player opens it by id. */
data class SubBoard(val id: Long?, val title: String?)

/** A video in a list (related videos, a board's videos): the player starts it by id; a board list's first item
 *  carries the board's sub-boards instead. */
data class VideoItem(val id: String?, val title: String?, val thumbnailUrl: String?, val addDate: String?, val views: Int?,
                     val subBoardGroup: SubBoardGroup? = null)

/** The sub-boards a board list shows in its first row. */
data class SubBoardGroup(val subBoards: List<SubBoard>?)
