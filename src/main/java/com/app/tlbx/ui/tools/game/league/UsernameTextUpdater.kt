/*
 * Copies each edited text into the shared textState, so the field and the confirm action read it.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.runtime.MutableState

internal class UsernameTextUpdater(private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = text
    }
}
