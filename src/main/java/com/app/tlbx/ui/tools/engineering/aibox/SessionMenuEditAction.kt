/*
 * Adapts onEdit into a no-argument function that just forwards the call.
 */
package com.app.tlbx.ui.tools.engineering.aibox

internal class SessionMenuEditAction(
    private val onEdit: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() { onEdit() }
}
