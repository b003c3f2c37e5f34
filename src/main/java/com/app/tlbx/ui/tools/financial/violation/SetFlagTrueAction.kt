package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.runtime.MutableState

/**
 * No-argument callback that writes true into its shared Boolean state on every call.
 */
internal class SetFlagTrueAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
