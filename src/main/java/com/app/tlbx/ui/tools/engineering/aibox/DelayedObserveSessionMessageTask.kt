/*
 * Waits one second in the calling coroutine, then observes the task with unchanged arguments.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import kotlinx.coroutines.delay

internal suspend fun AiBoxViewModel.delayedObserveSessionMessageTask(
    requestedSessionId: String,
    taskId: String,
    isNewSession: Boolean,
    chatTitle: String
) {
    delay(1000)
    observeSessionMessageTaskFor(requestedSessionId, taskId, isNewSession, chatTitle)
}
