/*
 * Submit callback that sends a non-empty username to the game view model after setting the checked
 * flag.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.runtime.MutableState

class UsernameSubmitAction(
    private val fragment: ShaGameFragment,
    private val usernameText: MutableState<String>,
    private val checkedFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Empty input is ignored, which leaves the flag unchanged.
        if (usernameText.value.count() > 0) {
            checkedFlag.value = true
            fragment.gameViewModel.updateUsername(
                usernameText.value
            )
        }
    }
}
