/*
 * A function object whose invoke has no effect.
 */
package com.app.tlbx.ui.tools.general.gamewebview

internal object HeaderModelItemsNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
