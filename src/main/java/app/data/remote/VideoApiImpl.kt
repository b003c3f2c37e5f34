/*
 * Implements the board video remote source with two helpers: getVast goes to the VAST XML helper,
 * and every other method goes to videoApiHelper. All methods pass their arguments straight through
 * and declare explicit return types, so a change in a helper's return type shows up here as a
 * compile error.
 */
package app.data.remote

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.video.BoardModel
import com.app.tlbx.domain.model.video.BoardVideoModel
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import com.app.tlbx.domain.model.video.MediaSettingResponseModel
import com.app.tlbx.domain.model.video.VastModel
import app.data.source.BoardVideoRemote
import app.video.api.VideoApiHelper
import app.video.api.VideoVastXmlApiHelper

class VideoApiImpl(
    private val videoApiHelper: VideoApiHelper,
    private val videoVastXmlApiHelper: VideoVastXmlApiHelper
) : BoardVideoRemote {

    override suspend fun getBoard(url: String): BoardModel = videoApiHelper.getBoard(url)

    override suspend fun getBoardVideoPage(url: String, page : Int): BoardVideoModel = videoApiHelper.getBoardVideoPage(url, page)

    override suspend fun getBoardVideoResult(id : String) : BoardVideoResultModel = videoApiHelper.getBoardVideoResult(id)

    override suspend fun getBoardVideos(url: String, board: Int, page : Int): BoardVideoModel = videoApiHelper.getBoardVideos(url, board, page)

    override suspend fun getBoardVideo(id: String): BoardVideoModel = videoApiHelper.getBoardVideo(id)

    override suspend fun getVast(url: String): VastModel = videoVastXmlApiHelper.getVast(url)

    override suspend fun getMediaSettings(): ApiModel<MediaSettingResponseModel> = videoApiHelper.getMediaSettings()

    /**
     * Typed as Any, so callers must cast or inspect the result themselves. It is the only untyped
     * result in this class.
     */
    override suspend fun fetchRawVideo(id: String): Any = videoApiHelper.fetchRawVideo(id = id)
}
