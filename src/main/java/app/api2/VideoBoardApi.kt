/*
 * Loads video boards and their videos from URLs the caller supplies, posts view events, and reads
 * the media setting. The board and video calls return bare models rather than ApiModel. Only
 * getMediaSetting uses the fixed setting path, with key media_setting by default.
 */
package app.api2

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.video.BoardModel
import com.app.tlbx.domain.model.video.BoardVideoModel
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import com.app.tlbx.domain.model.video.MediaSettingResponseModel
import com.app.tlbx.domain.model.video.MediaViewBodyModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface VideoBoardApi {

    @GET
    suspend fun getBoardVideo(
        @Url url: String
    ): BoardVideoModel

    /**
     * Shares the same GET-by-URL shape as getBoardVideo but parses the reply as
     * BoardVideoResultModel.
     */
    @GET
    suspend fun getBoardVideoResult(
        @Url url: String
    ): BoardVideoResultModel

    @GET
    suspend fun getBoard(
        @Url url: String
    ): BoardModel

    @GET("p/tools/setting/v1")
    suspend fun getMediaSetting(
        @Query("key") queryKey: String = "media_setting"
    ): ApiModel<MediaSettingResponseModel>

    /**
     * Returns Any?, so the reply body is parsed without a fixed type and may come back null.
     */
    @POST
    suspend fun postMediaView(
        @Url url: String,
        @Body body: MediaViewBodyModel
    ): Any?

    @GET
    suspend fun getBoardVideos(
        @Url url: String,
        @Query("board") board: Int,
        @Query("page") page: Int,
        @Query("page_size") size: String
    ): BoardVideoModel

    /**
     * Works like getBoardVideos but without the board filter, and page_size is passed as a String.
     */
    @GET
    suspend fun getVideos(
        @Url url: String,
        @Query("page") page: Int,
        @Query("page_size") size: String
    ): BoardVideoModel

}
