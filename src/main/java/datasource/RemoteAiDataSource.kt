/*
 * Declares the Retrofit endpoints for the AI box: the public category, bot list and bot detail
 * reads, then a signed-in user's sessions, their messages, image requests and image tasks,
 * renaming and deletion. Every bot and session call carries the caller's Market header, and the
 * session calls also send the caller's Authorization value exactly as given. Relative paths
 * resolve against the base URL of whichever Retrofit instance builds this interface.
 */
package datasource

import com.app.tlbx.domain.model.ai.AiBotCategoryMainModel
import com.app.tlbx.domain.model.ai.AiBotContentBody
import com.app.tlbx.domain.model.ai.AiBotMainModel
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionBody
import com.app.tlbx.domain.model.ai.AiBotSessionMainModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageModel
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import com.app.tlbx.domain.model.ai.AiSessionImageMessageModel
import com.app.tlbx.domain.model.ai.AiSessionImageMessageTaskModel
import com.app.tlbx.domain.model.ai.AiSessionTitleModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The AI box's API (its caller is AiRepositoryImpl, which names the bot list's path "p/aibox/ai/v1/bot/"; the
 * other paths follow it, a session's calls under "r/" as the app's calls that need a signed-in user).
 */
interface RemoteAiDataSource {
    @GET("p/aibox/ai/v1/category/")
    suspend fun getAiBotCategories(): ApiModel<AiBotCategoryMainModel>

    /**
     * With no path on the annotation, the url argument alone sets the address, whether it is full
     * or relative to the base URL.
     */
    @GET
    suspend fun getAiBots(@Header("Market") market: String, @Url url: String): ApiModel<AiBotMainModel>

    @GET("p/aibox/ai/v1/bot/{id}/")
    suspend fun getAiBotDetail(@Header("Market") market: String, @Path("id") id: String): ApiModel<AiBotModel>

    @POST("r/aibox/ai/v1/session/")
    suspend fun createSession(
        @Header("Market") market: String,
        @Header("Authorization") token: String,
        @Body body: AiBotSessionBody
    ): ApiModel<AiBotSessionModel>

    @GET("r/aibox/ai/v1/session/")
    suspend fun getAiBotSessions(
        @Header("Market") market: String,
        @Header("Authorization") token: String,
        @Query("bot_id") botId: String
    ): ApiModel<AiBotSessionMainModel>

    /**
     * Reads one page of a session's messages, with limit as the page size and page as its number,
     * sent as query parameters; for example, limit 20 and page 2 add limit=20&page=2.
     */
    @GET("r/aibox/ai/v1/session/{id}/message/")
    suspend fun getSessionMessage(
        @Header("Market") market: String,
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ApiModel<AiBotSessionMessageModel>

    @POST("r/aibox/ai/v1/session/{id}/message/")
    suspend fun messageToSession(
        @Header("Market") market: String,
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body body: AiBotContentBody
    ): ApiModel<AiBotSessionMessageDetailModel>

    /**
     * An image request names both the bot and the session in its path. The task read below uses
     * the same two ids plus the task's own id, so a task is looked up under the session that asked
     * for it.
     */
    @POST("r/aibox/ai/v1/bot/{botId}/session/{sessionId}/image/")
    suspend fun messageToSessionImage(
        @Header("Market") market: String,
        @Header("Authorization") token: String,
        @Path("botId") botId: String,
        @Path("sessionId") sessionId: String,
        @Body body: AiBotContentBody
    ): ApiModel<AiSessionImageMessageModel>

    @GET("r/aibox/ai/v1/bot/{botId}/session/{sessionId}/task/{taskId}/")
    suspend fun messageToSessionImageTask(
        @Header("Market") market: String,
        @Header("Authorization") token: String,
        @Path("botId") botId: String,
        @Path("sessionId") sessionId: String,
        @Path("taskId") taskId: String
    ): ApiModel<AiSessionImageMessageTaskModel>

    /**
     * Deletion and renaming return no body. Under Retrofit's suspend support, a non-success status
     * surfaces as a thrown HttpException, not as a returned value.
     */
    @DELETE("r/aibox/ai/v1/session/{id}/")
    suspend fun deleteSession(@Header("Market") market: String, @Header("Authorization") token: String, @Path("id") id: String)

    @PATCH("r/aibox/ai/v1/session/{id}/")
    suspend fun updateSessionName(
        @Header("Market") market: String,
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body body: AiSessionTitleModel
    )
}
