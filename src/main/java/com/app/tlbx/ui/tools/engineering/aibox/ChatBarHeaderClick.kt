/*
 * Callback that forwards each invocation unchanged to the wrapped action.
 */
package com.app.tlbx.ui.tools.engineering.aibox

private class ChatBarHeaderClick(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
