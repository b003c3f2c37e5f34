/*
 * Wraps a callback in a function object that only forwards the call.
 */
package com.app.tlbx.ui.tools.engineering.aibox

private class AiBoxInvokeCallback(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
