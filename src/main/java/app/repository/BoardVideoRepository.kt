package app.repository

import androidx.paging.PagingData
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.video.BoardVideoModel
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import com.app.tlbx.domain.model.video.MediaSettingResponseModel
import com.app.tlbx.domain.model.video.VastModel
import resource.Resource
import ss.a_2

/**
 * Board videos, board settings and ad lookups.
 */
interface BoardVideoRepository {
    fun isPlaybackEnabled(): Boolean
    /**
     * Paged results for a url; getBoardVideoPagesByBoard pages by board id instead.
     */
    fun getBoardVideoPages(url: String): a_2<PagingData<BoardVideoResultModel>>
    fun getBoardVideo(url: String): a_2<Resource<BoardVideoModel>>
    fun getBoardVideoPage(boardId: Int, page: Int): a_2<Resource<BoardVideoModel>>
    /**
     * Pages by url rather than board id.
     */
    fun getBoardVideoPageByUrl(url: String, page: Int): a_2<Resource<BoardVideoModel>>
    fun getBoardVideoPagesByBoard(board: Int, isFilm: Boolean): a_2<PagingData<BoardVideoResultModel>>
    fun getBoardVideoResult(url: String): a_2<Resource<BoardVideoResultModel>>
    /**
     * Plain getters and setters hold board state read by other calls.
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
    /**
     * Fetches the ad description at the given url.
     */
    fun getVastAd(url: String): a_2<Resource<VastModel>>
    /**
     * The api wrapper may be null on success.
     */
    fun getMediaSettings():  a_2<Resource<ApiModel<MediaSettingResponseModel>?>>
    /**
     * Suspends until the video at url is ready.
     */
    suspend fun prepareVideo(url: String)

}
