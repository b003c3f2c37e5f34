/*
 * No-argument callback that writes false into its shared Boolean state on every call.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.runtime.MutableState

internal class SetFlagFalseAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
