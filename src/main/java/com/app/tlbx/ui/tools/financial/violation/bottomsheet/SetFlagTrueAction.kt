/*
 * Discards the Boolean it receives and always calls setFlag on the held state with true.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableState

internal class SetFlagTrueAction(
    private val flagState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        setFlag(flagState, true)
    }
}
