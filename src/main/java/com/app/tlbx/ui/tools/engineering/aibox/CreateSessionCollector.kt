/*
 * Handles the result of creating a session. A success appends the session to the list, makes it
 * current and sends the title as its first message, while an error publishes the error event and
 * clears the sending flag.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotSessionModel
import event.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import resource.Resource

internal class CreateSessionCollector(
    private val viewModel: AiBoxViewModel,
    private val title: String,
) : FlowCollector<Resource<AiBotSessionModel?>> {
    override suspend fun emit(result: Resource<AiBotSessionModel?>) {
        when (result) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                // A success with no session data stops here, so nothing is appended, selected or
                // sent.
                val newSession = result.data ?: return
                // A new list with the session appended, so the state holds a different list and
                // emits it.
                viewModel.sessionListState.update {
                    it?.plus(newSession)?.toMutableList()
                }
                viewModel.currentSessionState.value = newSession
                viewModel.sendMessageToAI(newSession.id.orEmpty(), title, true)
            }
            is Resource.Error -> {
                viewModel.imageTaskState.value = Event(result)
                viewModel.sendingState.value = false
            }
        }
    }
}
