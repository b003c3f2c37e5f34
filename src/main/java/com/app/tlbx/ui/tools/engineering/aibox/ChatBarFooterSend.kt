/*
 * Send action for the chat bar: it stops when a send is in progress or the input is empty, calls
 * the keyboard controller's b(), then creates a session from the text when none exists, or else
 * sends the text into the current session.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.ui.platform.b1_2
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import state.ValueState

private class ChatBarFooterSend(
    private val isSending: Boolean,
    private val keyboardController: b1_2?,
    private val session: AiBotSessionModel?,
    private val fragment: AiBoxFragment,
    private val input: ValueState<String>,
) : () -> Unit {
    override fun invoke() {
        if (isSending) return

        val text = AiBoxFragment.readInputTextFor(input)
        if (text.length <= 0) return

        keyboardController?.b()
        if (session == null) {
            AiBoxFragment.viewModelOf(fragment).createSession(AiBoxFragment.readInputTextFor(input))
        } else {
            // A null session id is passed on as an empty string.
            AiBoxFragment.viewModelOf(fragment).sendMessageToAI(session.id.orEmpty(), AiBoxFragment.readInputTextFor(input), false)
        }
    }
}
