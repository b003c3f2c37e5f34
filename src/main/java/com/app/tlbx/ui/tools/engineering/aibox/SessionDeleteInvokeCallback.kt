/*
 * Adapts onDeleted into a no-argument function that just calls it.
 */
package com.app.tlbx.ui.tools.engineering.aibox

internal class SessionDeleteInvokeCallback(
    private val onDeleted: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() { onDeleted() }
}
