/*
 * Declares the AI box's data calls, each answered as a Flow of Resource. Most wrap nullable data,
 * so a finished call may carry no value. deleteSession and updateSession carry only Unit, and
 * saveImage carries a String.
 */
package repository

import android.graphics.Bitmap
import app.resource.Resource
import com.app.tlbx.domain.model.ai.AiBotCategoryModel
import com.app.tlbx.domain.model.ai.AiBotContentBody
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import com.app.tlbx.domain.model.ai.AiSessionImageMessageModel
import com.app.tlbx.domain.model.ai.AiSessionImageMessageTaskModel
import kotlinx.coroutines.flow.Flow

/**
 * The AI box's bots, chat sessions and messages (its callers are the AI box's view model and the home
 * page's AI widget; AiRepositoryImpl implements it).
 */
interface AiRepository {
    fun getAiBotCategories(): Flow<Resource<List<AiBotCategoryModel>?>>

    fun getAiList(url: String): Flow<Resource<List<AiBotModel>?>>

    fun getAiBotDetail(id: String): Flow<Resource<AiBotModel?>>

    fun createSession(id: String): Flow<Resource<AiBotSessionModel?>>

    /**
     * The only list call whose data is not nullable; the bot it takes may be null.
     */
    fun getSessionMessages(id: String, page: Int, bot: AiBotModel?): Flow<Resource<List<AiBotSessionMessageDetailModel>>>

    fun getAiSessions(id: String): Flow<Resource<List<AiBotSessionModel>?>>

    fun sendTextMessage(id: String, body: AiBotContentBody): Flow<Resource<AiBotSessionMessageDetailModel?>>

    /**
     * Image sends name both the bot and the session, and answer with an image message model rather
     * than a message detail.
     */
    fun sendImageMessage(botId: String, sessionId: String, body: AiBotContentBody): Flow<Resource<AiSessionImageMessageModel?>>

    /**
     * Reads a task by taskId within the same bot and session pair that sendImageMessage takes.
     */
    fun getSessionMessageTask(botId: String, taskId: String, sessionId: String): Flow<Resource<AiSessionImageMessageTaskModel?>>

    fun deleteSession(id: String): Flow<Resource<Unit>>

    fun updateSession(id: String, title: String): Flow<Resource<Unit>>

    fun saveImage(bitmap: Bitmap): Flow<Resource<String>>
}
