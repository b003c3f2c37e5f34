/*
 * Serves board videos in two ways. Scrolling lists use Paging flows backed by the private paging
 * source below, and single requests use resourceFlow, which emits Loading and then Success or a
 * mapped error. The board token, name and URLs are plain in-memory fields set through the setters.
 * Nothing here stores them elsewhere, so they start again from their initial values in a new
 * instance. The board-based calls build their request from videoUrl, so setVideoUrl decides which
 * list they read.
 */
package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.VastApi
import app.api2.VideoBoardApi
import app.mapping.ThrowableHandler
import app.repository.BoardVideoRepository
import app.resource.Resource
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.video.BoardVideoModel
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import com.app.tlbx.domain.model.video.MediaSettingResponseModel
import com.app.tlbx.domain.model.video.VastModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The implementation of BoardVideoRepository. Calls go
 * straight to VideoBoardApi and VastApi; the board state is kept in fields.
 */
class BoardVideoRepositoryImpl(
    private val videoBoardApi: VideoBoardApi,
    private val vastApi: VastApi,
    private val throwableHandler: ThrowableHandler,
    private val ioDispatcher: CoroutineDispatcher
) : BoardVideoRepository {

    /**
     * Empty until setBoardToken or setBoardName is called.
     */
    private var boardToken: String = ""
    private var boardName: String = ""
    // the media list address the home page's video categories read (under the base-URL setting); setVideoUrl changes it
    private var videoUrl: String = "p/media/v1/media/"
    private var vastUrl: String = ""
    private var currentUrl: String = ""

    // Nothing in the tree says when playback is off, so it stays on.
    private var playbackEnabled: Boolean = true

    override fun isPlaybackEnabled(): Boolean = playbackEnabled

    /**
     * The factory builds a new paging source on each refresh, so a refresh starts over from the
     * first page. The page size is also sent to the API as the string "10".
     */
    override fun getBoardVideoPages(url: String): Flow<PagingData<BoardVideoResultModel>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                BoardVideoPagingSource { page -> videoBoardApi.getVideos(url, page, PAGE_SIZE.toString()) }
            }
        ).flow

    override fun getBoardVideo(url: String): Flow<Resource<BoardVideoModel>> =
        resourceFlow { videoBoardApi.getBoardVideo(url) }

    /**
     * videoUrl is read when the flow runs, not when it is created.
     */
    override fun getBoardVideoPage(boardId: Int, page: Int): Flow<Resource<BoardVideoModel>> =
        resourceFlow { videoBoardApi.getBoardVideos(videoUrl, boardId, page, PAGE_SIZE.toString()) }

    override fun getBoardVideoPageByUrl(url: String, page: Int): Flow<Resource<BoardVideoModel>> =
        resourceFlow { videoBoardApi.getVideos(url, page, PAGE_SIZE.toString()) }

    /**
     * The lambda reads the videoUrl field at each page load, so a setVideoUrl call after this flow
     * is created changes the address used by later pages.
     */
    override fun getBoardVideoPagesByBoard(board: Int, isFilm: Boolean): Flow<PagingData<BoardVideoResultModel>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                BoardVideoPagingSource { page ->
                    videoBoardApi.getBoardVideos(videoUrl, board, page, PAGE_SIZE.toString())
                }
            }
        ).flow

    override fun getBoardVideoResult(url: String): Flow<Resource<BoardVideoResultModel>> =
        resourceFlow { videoBoardApi.getBoardVideoResult(url) }

    override fun getBoardToken(): String = boardToken

    override fun getBoardName(): String = boardName

    override fun setBoardName(boardName: String) {
        this.boardName = boardName
    }

    override fun setBoardToken(boardToken: String) {
        this.boardToken = boardToken
    }

    override fun getVideoUrl(): String = videoUrl

    override fun setVideoUrl(boardUrl: String) {
        videoUrl = boardUrl
    }

    override fun setVastUrl(vastUrl: String) {
        this.vastUrl = vastUrl
    }

    override fun setCurrentUrl(url: String) {
        currentUrl = url
    }

    override fun getCurrentUrl(): String = currentUrl

    override fun getVastAd(url: String): Flow<Resource<VastModel>> =
        resourceFlow { vastApi.getVast(url) }

    override fun getMediaSettings(): Flow<Resource<ApiModel<MediaSettingResponseModel>?>> =
        resourceFlow { videoBoardApi.getMediaSetting() }

    // No loader in the tree prepares a video; the url becomes the current one.
    override suspend fun prepareVideo(url: String) {
        currentUrl = url
    }

    /**
     * Only Exception is caught. flowOn moves both the call and the emissions to ioDispatcher,
     * while collection stays on the caller's dispatcher.
     */
    private fun <T> resourceFlow(call: suspend () -> T): Flow<Resource<T>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(call()))
        } catch (cause: Exception) {
            emit(throwableHandler.toErrorState(cause))
        }
    }.flowOn(ioDispatcher)

    /** Pages from 1; a page without a next link is the last. */
    private class BoardVideoPagingSource(
        private val loadPage: suspend (Int) -> BoardVideoModel
    ) : PagingSource<Int, BoardVideoResultModel>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BoardVideoResultModel> {
            return try {
                // A null key means the first load, which asks for page 1. For page 3 with a next
                // link, prevKey is 2 and nextKey is 4; for page 1, prevKey is null, so nothing
                // loads before it.
                val page = params.key ?: 1
                val response = loadPage(page)
                LoadResult.Page(
                    data = response.results ?: mutableListOf(),
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (response.next == null) null else page + 1
                )
            } catch (cause: Exception) {
                // Returning an Error result lets Paging report the failure and offer a retry,
                // instead of the exception escaping load.
                LoadResult.Error(cause)
            }
        }

        // The page nearest the anchor gives its prevKey plus one, which is that page's own number.
        // An anchor in page 4 gives 3 + 1 = 4; an anchor in page 1 has no prevKey, so the result
        // is null and the refresh starts from page 1.
        override fun getRefreshKey(state: PagingState<Int, BoardVideoResultModel>): Int? =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
    }

    private companion object {
        /**
         * Shared by every pager and every single-page request.
         */
        const val PAGE_SIZE = 10
    }
}
