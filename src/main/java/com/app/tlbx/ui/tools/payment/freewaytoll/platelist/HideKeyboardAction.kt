/*
 * A keyboard-action callback that calls b() on the controller given at construction; with a null
 * controller it does nothing.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.compose.ui.platform.b1_2
import keyboard.KeyboardActionReceiver

class HideKeyboardAction(
    private val keyboardController: b1_2?
) : (KeyboardActionReceiver) -> Unit {
    override fun invoke(p1: KeyboardActionReceiver) = hideKeyboard(p1)

    private fun hideKeyboard(receiver: KeyboardActionReceiver) {
        keyboardController?.b()
    }
}
