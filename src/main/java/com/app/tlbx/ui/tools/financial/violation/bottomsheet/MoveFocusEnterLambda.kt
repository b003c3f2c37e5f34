/*
 * Callback form of a single focus move with FocusDirection.Enter, which moves focus into the
 * children of the currently focused element.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveFocusEnterLambda(private val focusManager: FocusManager) : () -> Unit {

    @OptIn(ExperimentalComposeUiApi::class)
    override operator fun invoke() {
        focusManager.moveFocus(FocusDirection.Enter)
    }

}
