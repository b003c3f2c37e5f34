package com.app.tlbx.ui.tools.game.league

import androidx.compose.runtime.MutableState

/**
 * Confirms the typed username; an empty name does nothing.
 */
internal class UsernameConfirmAction(
    private val fragment: ShaLeagueFragment,
    private val textState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only a non-empty name is flagged and sent to the view model.
        if (textState.value.isNotEmpty()) {
            // Setting the flag keeps the confirm button enabled, since the button reads the same
            // state.
            flagState.value = true
            fragment.gameViewModel.updateUsername(textState.value)
        }
    }
}
