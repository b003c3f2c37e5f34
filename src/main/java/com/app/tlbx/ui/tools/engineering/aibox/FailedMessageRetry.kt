/*
 * Resends text through the fragment's view model: with no session model it calls createSession,
 * otherwise sendMessageToAI for that model's id.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotSessionModel

internal class FailedMessageRetry(
    private val model: AiBotSessionModel?,
    private val fragment: AiBoxFragment,
    private val text: String,
) : Function0<Unit> {
    override fun invoke() {
        val sessionId = model
        if (sessionId == null) {
            val vm = AiBoxFragment.viewModelOf(fragment)
            vm.createSession(text)
        } else {
            val vm = AiBoxFragment.viewModelOf(fragment)
            val id = sessionId.id ?: ""
            vm.sendMessageToAI(id, text, false)
        }
    }
}
