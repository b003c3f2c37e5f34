/*
 * Wraps a no-argument action as a data class whose invoke runs it.
 */
package com.app.tlbx.ui.tools.general.gamewebview

internal data class ActionWrapper(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
