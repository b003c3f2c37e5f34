/*
 * Forwards each received boolean unchanged to ProfileSheetStates.writeFlag on the held state, as a
 * Boolean callback.
 */
package com.app.tlbx.ui.main.profile.profile

import l0.Q_2

class ToggleChangeHandler(
    private val state: Q_2<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        onToggleChanged(p1)
    }

    private fun onToggleChanged(flag: Boolean) {
        ProfileSheetStates.writeFlag(state, flag)
    }
}
