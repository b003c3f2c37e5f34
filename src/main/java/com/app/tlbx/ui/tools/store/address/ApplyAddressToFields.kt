/*
 * Fills five form state holders from a saved address response, or clears them, so the form starts
 * from that address or blank.
 */
package com.app.tlbx.ui.tools.store.address

import com.app.tlbx.domain.model.store.AddressResponseModel
import l0.Q_2

internal fun applyAddressToFields(
    model: AddressResponseModel?,
    postalState: Q_2<String>,
    phoneState: Q_2<String>,
    notesState: Q_2<String>,
    cityState: Q_2<String>,
    districtState: Q_2<String>
){
    // Each value is the model field's toString, written through the fragment writer for that
    // holder.
    if(model != null){
        StoreAddressTimeFragment.writePostalCode(postalState, model.name.toString())
        StoreAddressTimeFragment.writePhoneNumber(phoneState, model.family.toString())
        StoreAddressTimeFragment.writeNotes(notesState, model.mobile.toString())
        StoreAddressTimeFragment.writeCityName(cityState, model.address.toString())
        StoreAddressTimeFragment.writeDistrictName(districtState, model.postalcode.toString())
    } else {
        StoreAddressTimeFragment.writePostalCode(postalState, "")
        StoreAddressTimeFragment.writePhoneNumber(phoneState, "")
        StoreAddressTimeFragment.writeNotes(notesState, "")
        StoreAddressTimeFragment.writeCityName(cityState, "")
        StoreAddressTimeFragment.writeDistrictName(districtState, "")
    }

}
