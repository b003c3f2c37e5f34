package com.app.tlbx.ui.tools.financial.violation.result

/**
 * Action that does nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Empty on purpose, so it can stand wherever a click handler is required but nothing should
     * happen.
     */
    override fun invoke() {
    }
}
