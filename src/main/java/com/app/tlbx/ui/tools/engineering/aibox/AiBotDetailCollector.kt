/*
 * Handles the bot-detail result stream for AiBoxViewModel: a success stores the bot model and puts
 * welcome messages at the top of the message list, while errors and other states change nothing.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import com.app.tlbx.domain.model.ai.AiBoxType
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class AiBotDetailCollector(
    private val viewModel: AiBoxViewModel,
) : FlowCollector<Resource<AiBotModel?>> {
    override suspend fun emit(result: Resource<AiBotModel?>) {
        when (result) {
            is Resource.Success -> {
                viewModel.aiBotModelState.value = result.data
                // The bot's welcome message goes in at index 0; a null model still adds an entry
                // with empty content.
                viewModel.messagesState.value.add(
                    0,
                    AiBotSessionMessageDetailModel(
                        type = AiBoxType.AI.type,
                        content = result.data?.welcomeMessage.orEmpty(),
                    ),
                )
                // Only when assistants exist does the first assistant's welcome go at index 1,
                // right after the bot's own, marked as an assistant message.
                if (!result.data?.assistants.isNullOrEmpty()) {
                    viewModel.messagesState.value.add(
                        1,
                        AiBotSessionMessageDetailModel(
                            type = AiBoxType.AI.type,
                            content = result.data?.assistants?.firstOrNull()?.welcomeMessage.orEmpty(),
                            isAssistants = true,
                        ),
                    )
                }
            }
            is Resource.Error -> Unit
            else -> Unit
        }
    }
}
