/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.app.tlbx.ui.tools.financial.violation.result

internal object NoOpAction : () -> kotlin.Unit {
    override fun invoke() {}
}
