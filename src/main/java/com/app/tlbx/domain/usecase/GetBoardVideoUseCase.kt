package com.app.tlbx.domain.usecase

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.repository.BoardVideoRepository
import com.app.tlbx.domain.model.video.SubBoardGroup
import com.app.tlbx.domain.model.video.VideoItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * For the board screen's RalnoNorViewModel: a board's videos a page at a time, from the
 * repository's list address. The board list's first row is its sub-board strip (VideoListAdapter), so the pages
 * are headed by one item that carries the sub-boards; no repository member reads a board's sub-boards, so the
 * strip stays empty and hides.
 */
class GetBoardVideoUseCase(private val boardVideoRepository: BoardVideoRepository) {

    val videoUrl: String get() = boardVideoRepository.getVideoUrl()

    operator fun invoke(boardId: Int, isFilm: Boolean): Flow<PagingData<VideoItem>> =
        boardVideoRepository.getBoardVideoPagesByBoard(boardId, isFilm).map { page ->
            page.map { VideoItem(it.friendlyToken, it.title, it.thumbnailUrl, it.addDate, it.views) }
                .insertHeaderItem(item = VideoItem(null, null, null, null, null, SubBoardGroup(null)))
        }
}
