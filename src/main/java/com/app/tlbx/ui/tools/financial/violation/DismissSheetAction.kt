/*
 * Callback that closes the result sheet by writing false into the shared sheet-open state through
 * setSheetOpen.
 */
package com.app.tlbx.ui.tools.financial.violation

import l0.Q_2

// Lambda class for () -> Unit
internal class DismissSheetAction(
    private val sheetOpenState2: Q_2<Boolean>
) : () -> Unit {
    override fun invoke() = dismissSheet()

    fun dismissSheet() {
        ViolationFragmentContent.setSheetOpen(sheetOpenState2, false)
    }

}
