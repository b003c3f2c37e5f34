/*
 * String callback that forwards each value to the fragment's address-line writer for the held Q_2.
 */
package com.app.tlbx.ui.tools.store.address

import l0.Q_2

internal class AddressLineUpdate(private val addressLineState: Q_2<String>): (String) -> Unit {
    override fun invoke(p1: String) {
        updateField(p1)
    }
    fun updateField(p1: String) {
        StoreAddressTimeFragment.writeAddressLine(addressLineState, p1)
    }
}
