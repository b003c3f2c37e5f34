/*
 * Applies the outcome of renaming a session. On success it clears the busy flag, signals
 * sendStatus, sets the new title on the cached list entry matching sessionId and reloads sessions.
 * On error it publishes the error as an event and clears the busy flag.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import v6.Resource
import z4.Event

internal suspend fun AiBoxViewModel.handleUpdateSessionResult(
    newTitle: String,
    sessionId: String,
    result: Resource<Unit>
) {
    when (result) {
        is Resource.Success -> {
            sessionBusyState.value = false
            sendStatus.value = Event(true)
            sessionListState.value?.first { it.id == sessionId }?.title = newTitle
            reloadAiSessions()
        }
        is Resource.Error -> {
            imageTaskState.value = Event(result)
            sessionBusyState.value = false
        }
        is Resource.Loading -> Unit
    }
}
