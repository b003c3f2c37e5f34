/*
 * Returns a keyboard action that hides the software keyboard and does nothing when no controller
 * is available.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal fun keyboardDoneAction(
    softwareKeyboardController: SoftwareKeyboardController?
): (KeyboardActionScope) -> Unit = { softwareKeyboardController?.hide() }
