/*
 * No-argument callback that forwards each invocation to onRetry.
 */
package com.app.tlbx.ui.tools.game.comment

private class RetryAction(private val onRetry: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRetry()
    }
}
