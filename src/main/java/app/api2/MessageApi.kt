/*
 * Every call is a suspend function that sends the Authorization value exactly as the caller passes
 * it. Each reply comes wrapped in ApiModel.
 */
package app.api2

import com.app.tlbx.domain.model.message.MessageModel
import com.app.tlbx.domain.model.message.MessageReadBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * The signed-in user's messages: the inbox, one message, and the time it was read.
 */
interface MessageApi {

    /**
     * These paths start with "/", so Retrofit resolves them from the host root and drops any path
     * segment in the base URL.
     */
    @GET("/r/message/v1/")
    suspend fun getMessages(
        @Header("Authorization") authorization: String
    ): ApiModel<List<MessageModel>>

    @GET("/r/message/v1/{id}/")
    suspend fun getMessage(
        @Header("Authorization") authorization: String,
        @Path("id") messageId: String
    ): ApiModel<MessageModel>

    /**
     * A PATCH with a MessageReadBodyModel body, returning the updated message.
     */
    @PATCH("/r/message/v1/{id}/")
    suspend fun markAsRead(
        @Header("Authorization") authorization: String,
        @Path("id") messageId: String,
        @Body body: MessageReadBodyModel
    ): ApiModel<MessageModel>
}
