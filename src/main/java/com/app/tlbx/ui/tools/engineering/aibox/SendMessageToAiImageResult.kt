/*
 * Acts on the result of sending an image request. Loading is ignored. An error is published on the
 * image task state and clears the sending flag. Success starts observing the returned task.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiSessionImageMessageModel
import event.Event
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import result.Resource

internal suspend fun AiBoxViewModel.sendMessageToAiImageResult(
    result: Resource<AiSessionImageMessageModel>,
    requestedSessionId: String,
    isNewSession: Boolean,
    chatTitle: Ref.ObjectRef<String>
) {
    when (result) {
        is Resource.Loading -> Unit
        is Resource.Error -> {
            imageTaskState.update { Event(result) }
            // Sending ends here only on error.
            sendingState.update { false }
        }

        is Resource.Success -> {
            // A null data or taskId is passed on as an empty id instead of stopping here.
            val taskId = result.data?.taskId.orEmpty()
            observeSessionMessageTaskFor(
                requestedSessionId = requestedSessionId,
                taskId = taskId,
                isNewSession = isNewSession,
                chatTitle = chatTitle.element
            )
        }
    }
}
