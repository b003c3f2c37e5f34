/*
 * Shared no-argument callback that does nothing, for slots that require a handler.
 */
package com.app.tlbx.ui.tools.engineering.aibox

object DoNothingUserNew : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() { }
}
