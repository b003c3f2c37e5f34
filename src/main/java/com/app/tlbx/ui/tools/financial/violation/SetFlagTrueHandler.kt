package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

/**
 * Keyboard action callback that sets its shared Boolean state to true whenever the action fires,
 * whatever scope it receives.
 */
internal class SetFlagTrueHandler(
    private val flag: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        flag.value = true
    }
}
