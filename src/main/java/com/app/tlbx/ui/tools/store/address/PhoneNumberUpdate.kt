/*
 * String callback that forwards each value to the fragment's phone-number writer for the held Q_2.
 */
package com.app.tlbx.ui.tools.store.address

import l0.Q_2

internal class PhoneNumberUpdate(private val phoneNumberState: Q_2<String>): (String) -> Unit {
    override fun invoke(p1: String) {
        updateField(p1)
    }

    fun updateField(p1: String) {
        StoreAddressTimeFragment.writePhoneNumber(phoneNumberState, p1)
    }
}
