/*
 * Shared no-argument callback that does nothing, for slots that require a handler.
 */
package com.app.tlbx.ui.tools.engineering.aibox

object DoNothingUserItem : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() { }
}
