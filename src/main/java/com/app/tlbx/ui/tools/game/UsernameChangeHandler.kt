/*
 * Text-change callback that stores each new value in the shared username state.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.runtime.MutableState

class UsernameChangeHandler(
    private val usernameText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        usernameText.value = it
    }
}
