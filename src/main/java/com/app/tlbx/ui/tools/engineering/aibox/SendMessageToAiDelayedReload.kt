/*
 * Suspends five seconds in the calling coroutine, then reloads the AI sessions.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import kotlinx.coroutines.delay

internal suspend fun AiBoxViewModel.sendMessageToAiDelayedReload() {
    delay(5_000)
    reloadAiSessions()
}
