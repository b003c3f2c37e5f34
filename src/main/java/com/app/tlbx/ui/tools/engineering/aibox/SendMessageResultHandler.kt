/*
 * Turns one send-message result into view-model state. Errors either restore a draft text or
 * publish an error event, and mark the head message failed. On success, a bot with assistants may
 * reply with JSON holding a non-empty "prompt". That prompt is sent again and its flow goes back
 * through collectSendMessageResult, so replies can chain. Any other reply is inserted at index 0
 * of messagesState.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import E4.resourceOf
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.ai.AiBotContentBody
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import com.app.tlbx.domain.model.ai.AiBoxType
import com.app.tlbx.domain.model.ai.AiSessionMessageModel
import com.app.tlbx.domain.model.resource.ResourceModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import v6.Resource
import z4.Event

internal suspend fun AiBoxViewModel.handleSendMessageResult(
    isNewSession: Boolean,
    sessionId: String?,
    result: Resource<AiSessionMessageModel>
) {
    when (result) {
        is Resource.Loading -> Unit
        is Resource.Error -> {
            // Errors marked with "__" carry a raw text value instead of an error event
            if (result.resourceOf().toString().contains("__")) {
                // For example, a raw value of "__text" becomes "text" in the draft.
                draftMessageState.value = (result.resourceOf() as ResourceModel.RawValue).value.replace("__", "")
            } else {
                imageTaskState.value = Event(result)
            }
            sendingState.value = false
            // Index 0 is the head of the list, the same slot replies are inserted into below.
            messagesState.value.first().isFailed = true
        }
        is Resource.Success -> {
            sendingState.value = false
            if (isNewSession) {
                pageNumber.value = 0
                loadingMessagesState.value = false
            }
            if (messagesState.value.firstOrNull()?.isFailed == true) {
                messagesState.value.first().isFailed = false
            }

            // Bots with assistants may reply with a JSON object holding a follow-up prompt
            var prompt = ""
            if (!aiBotModelState.value?.assistants.isNullOrEmpty()) {
                // Parse failures are swallowed, so a plain-text reply or JSON without "prompt"
                // leaves prompt empty and takes the normal insert path.
                runCatching {
                    val promptValue = JSONObject(result.data?.content ?: "").getString("prompt")
                    if (!promptValue.isNullOrEmpty()) {
                        prompt = promptValue
                    }
                }
            }
            if (prompt.isNotEmpty()) {
                // Set back to true because the follow-up prompt is now in flight.
                sendingState.value = true
                val flow = aiRepository.sendMessage(
                    getBotId(),
                    sessionId,
                    AiBotContentBody(content = prompt)
                )
                flow.collectLatest(collectSendMessageResult(sessionId, isNewSession, prompt))
            } else {
                messagesState.value.add(
                    0,
                    AiBotSessionMessageDetailModel(
                        type = AiBoxType.AI.type,
                        content = result.data?.content
                    )
                )
                messageSendStateFlow.value = Event(true)
            }
            if (isNewSession) {
                // Launched separately so the refresh does not hold up this suspend handler.
                viewModelScope.launch(ioDispatcher) {
                    refreshAiSessions(null)
                }
            }
        }
    }
}
