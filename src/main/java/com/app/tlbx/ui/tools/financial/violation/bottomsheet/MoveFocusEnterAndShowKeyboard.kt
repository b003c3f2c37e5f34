/*
 * Moves focus into the children of the currently focused element with FocusDirection.Enter, then
 * asks for the software keyboard; that second step is skipped when the controller is null.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Moves focus into the sheet content and shows the keyboard.
 */
@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalComposeUiApi::class)
internal inline fun moveFocusEnterAndShowKeyboard(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?
) {
    val moveFocus: () -> Unit = { focusManager.moveFocus(FocusDirection.Enter) }
    moveFocus()
    keyboardController?.show()
}
