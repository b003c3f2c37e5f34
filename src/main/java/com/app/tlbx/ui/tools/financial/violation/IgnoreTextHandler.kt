/*
 * A shared, stateless text-change callback that discards every string it receives.
 */
package com.app.tlbx.ui.tools.financial.violation

internal object IgnoreTextHandler : (String) -> Unit {
    override fun invoke(text: String) {
        // No-op
    }
}
