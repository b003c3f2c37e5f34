/*
 * Stateless no-argument callback whose invocation has no effect.
 */
package com.app.tlbx.ui.tools.engineering.aibox

private object AINewNoop : () -> Unit {
    override fun invoke() = Unit
}
