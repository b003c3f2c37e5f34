/*
 * Video board network calls addressed by URL, returning boards, VAST data, paged video lists and
 * single videos; only the settings call takes no URL.
 */
package app.data.source

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.video.BoardModel
import com.app.tlbx.domain.model.video.BoardVideoModel
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import com.app.tlbx.domain.model.video.MediaSettingResponseModel
import com.app.tlbx.domain.model.video.VastModel

interface BoardVideoRemote {
    suspend fun getBoards(url: String): BoardModel

    suspend fun getVast(url: String): VastModel

    /**
     * The result is untyped, so callers must cast or inspect it.
     */
    suspend fun fetchVideoRaw(url: String): Any

    /**
     * Takes a board as well as a page, whereas getVideosPage takes only a page.
     */
    suspend fun getVideos(
        url: String,
        board: Int,
        page: Int,
    ): BoardVideoModel

    suspend fun getVideosResult(url: String): BoardVideoResultModel

    suspend fun getVideosPage(
        url: String,
        page: Int,
    ): BoardVideoModel

    suspend fun getVideo(url: String): BoardVideoModel

    suspend fun getBoardVideoSettings(): ApiModel<MediaSettingResponseModel>
}
