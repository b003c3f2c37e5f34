/*
 * Forwards each received string unchanged to ProfileSheetStates.writeName on the held state, as a
 * String callback.
 */
package com.app.tlbx.ui.main.profile.profile

import l0.Q_2

class AddressChangeHandler(
    private val state: Q_2<String>
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onAddressChanged(p1)
    }

    private fun onAddressChanged(value: String) {
        ProfileSheetStates.writeName(state, value)
    }
}
