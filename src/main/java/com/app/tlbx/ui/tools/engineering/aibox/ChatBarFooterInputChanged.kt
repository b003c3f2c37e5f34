/*
 * Text-change callback that stores each new input string into the given state through
 * AiBoxFragment.writeInputTextFor.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import state.ValueState

private class ChatBarFooterInputChanged(
    private val input: ValueState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        AiBoxFragment.writeInputTextFor(input, text)
    }
}
