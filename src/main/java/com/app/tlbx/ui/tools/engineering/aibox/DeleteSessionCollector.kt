/*
 * Handles the result of deleting the session with sessionId. A success clears the busy flag,
 * signals the send status, drops that session from the list and then reloads sessions, while an
 * error publishes the event and clears the busy flag.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import event.Event
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class DeleteSessionCollector(
    private val viewModel: AiBoxViewModel,
    private val sessionId: String,
) : FlowCollector<Resource<Unit?>> {
    override suspend fun emit(result: Resource<Unit?>) {
        when (result) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                viewModel.sessionBusyState.value = false
                viewModel.sendStatus.value = Event(true)
                // Filtering builds a new list, and a null list stays null.
                viewModel.sessionListState.value =
                    viewModel.sessionListState.value?.filter { it.id != sessionId }?.toMutableList()
                viewModel.reloadAiSessions()
            }
            is Resource.Error -> {
                viewModel.imageTaskState.value = Event(result)
                viewModel.sessionBusyState.value = false
            }
        }
    }
}
