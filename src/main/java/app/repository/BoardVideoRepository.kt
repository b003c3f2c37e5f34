/*
 * Declares board video access: paged and single-page loads by URL or board id, string settings
 * read and written synchronously, an ad model fetch and media settings. All asynchronous results
 * are delivered as flows.
 */
package app.repository

import androidx.paging.PagingData
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.video.BoardVideoModel
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import com.app.tlbx.domain.model.video.MediaSettingResponseModel
import com.app.tlbx.domain.model.video.VastModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface BoardVideoRepository {
    fun isPlaybackEnabled(): Boolean
    /**
     * Paging streams come either by URL or by board id with a film flag, unlike the single-page
     * Resource loads around them.
     */
    fun getBoardVideoPages(url: String): Flow<PagingData<BoardVideoResultModel>>
    fun getBoardVideo(url: String): Flow<Resource<BoardVideoModel>>
    fun getBoardVideoPage(boardId: Int, page: Int): Flow<Resource<BoardVideoModel>>
    fun getBoardVideoPageByUrl(url: String, page: Int): Flow<Resource<BoardVideoModel>>
    fun getBoardVideoPagesByBoard(board: Int, isFilm: Boolean): Flow<PagingData<BoardVideoResultModel>>
    fun getBoardVideoResult(url: String): Flow<Resource<BoardVideoResultModel>>
    /**
     * Token, name, video URL and current URL are read synchronously as non-null strings and
     * written by the matching setters.
     */
    fun getBoardToken(): String
    fun getBoardName(): String
    fun setBoardName(boardName: String)
    fun setBoardToken(boardToken: String)
    fun getVideoUrl(): String
    fun setVideoUrl(boardUrl: String)
    fun setVastUrl(vastUrl: String)
    fun setCurrentUrl(url: String)
    fun getCurrentUrl(): String
    fun getVastAd(url: String): Flow<Resource<VastModel>>
    fun getMediaSettings():  Flow<Resource<ApiModel<MediaSettingResponseModel>?>>
    /**
     * Suspends and returns no result to the caller.
     */
    suspend fun prepareVideo(url: String)

}
