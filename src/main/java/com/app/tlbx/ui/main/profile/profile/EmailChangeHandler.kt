/*
 * Forwards each received string unchanged to ProfileSheetStates.writePhone on the held state, as a
 * String callback.
 */
package com.app.tlbx.ui.main.profile.profile

import l0.Q_2

class EmailChangeHandler(
    private val state: Q_2<String>
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEmailChanged(p1)
    }

    private fun onEmailChanged(value: String) {
        ProfileSheetStates.writePhone(state, value)
    }
}
