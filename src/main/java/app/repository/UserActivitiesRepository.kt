package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.message.MessageModel
import kotlinx.coroutines.flow.Flow

/**
 * The user's messages from the app's server (the messages inbox's and a message page's view models call it):
 * the inbox, one message, and the time a message was read.
 */
interface UserActivitiesRepository {
    fun getMessages(): Flow<Resource<List<MessageModel>>>

    fun getMessage(messageId: String): Flow<Resource<MessageModel>>

    fun markAsRead(messageId: String, readAt: Long): Flow<Resource<Any>>
}
