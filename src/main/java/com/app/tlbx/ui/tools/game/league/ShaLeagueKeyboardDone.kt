/*
 * Keyboard action callback that only hides the soft keyboard; a null controller makes it do
 * nothing, and the action scope is not used.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class ShaLeagueKeyboardDone(
    private val controller: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        controller?.hide()
    }
}
