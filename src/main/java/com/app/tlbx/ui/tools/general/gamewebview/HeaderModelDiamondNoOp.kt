/*
 * A function object that does nothing when invoked.
 */
package com.app.tlbx.ui.tools.general.gamewebview

internal object HeaderModelDiamondNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
