/*
 * Adapts onDelete into a no-argument function that simply calls it.
 */
package com.app.tlbx.ui.tools.engineering.aibox

internal class SessionMenuDeleteAction(
    private val onDelete: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() { onDelete() }
}
