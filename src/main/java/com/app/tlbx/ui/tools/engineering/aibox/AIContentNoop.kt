/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.app.tlbx.ui.tools.engineering.aibox

private object AIContentNoop : () -> Unit {
    override fun invoke() = Unit
}
