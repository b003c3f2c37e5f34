/*
 * Sets a shared boolean state to true when invoked, whatever it held.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.runtime.MutableState

internal class SetFlagTrueAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
