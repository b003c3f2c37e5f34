/*
 * Forwards each received string unchanged to ProfileSheetStates.writeEmail on the held state, as a
 * String callback.
 */
package com.app.tlbx.ui.main.profile.profile

import l0.Q_2

class NameChangeHandler(
    private val state: Q_2<String>
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onNameChanged(p1)
    }

    private fun onNameChanged(value: String) {
        ProfileSheetStates.writeEmail(state, value)
    }
}
