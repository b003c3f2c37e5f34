/*
 * Clears a shared boolean state when invoked, whatever it held.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.runtime.MutableState

internal class SetFlagFalseAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
