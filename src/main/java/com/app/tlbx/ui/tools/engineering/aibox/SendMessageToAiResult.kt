/*
 * Acts on the result of sending a message to the AI. Loading is ignored. Each error clears the
 * sending flag and goes either to the draft message or to the image task state. Success starts
 * observing the returned task, and the title arrives as a plain string.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiSessionImageMessageModel
import com.app.tlbx.domain.model.resource.ResourceModel
import event.Event
import kotlinx.coroutines.flow.update
import resource.ResourceHelper
import result.Resource

internal suspend fun AiBoxViewModel.sendMessageToAiResult(
    result: Resource<AiSessionImageMessageModel>,
    requestedSessionId: String,
    isNewSession: Boolean,
    chatTitle: String
) {
    when (result) {
        is Resource.Loading -> Unit
        is Resource.Error -> {
            // An error whose text contains "__" goes to the message state without the markers
            if (ResourceHelper.errorModel(result).toString().contains("__")) {
                // The error model is fetched again and cast to ResourceModel.RawValue to reach its
                // raw text.
                draftMessageState.update {
                    (ResourceHelper.errorModel(result) as ResourceModel.RawValue).value.replace("__", "")
                }
            } else {
                // All other errors are wrapped in an Event on the image task state.
                imageTaskState.update { Event(result) }
            }
            // This runs after either error branch.
            sendingState.update { false }
        }
        is Resource.Success -> {
            // A null data or taskId becomes an empty id.
            val taskId = result.data?.taskId.orEmpty()
            observeSessionMessageTaskFor(
                requestedSessionId = requestedSessionId,
                taskId = taskId,
                isNewSession = isNewSession,
                chatTitle = chatTitle
            )
        }
    }
}
