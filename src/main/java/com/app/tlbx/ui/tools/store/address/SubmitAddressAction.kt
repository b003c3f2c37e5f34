/*
 * Submits the address form. It reads all seven text holders and stops with a fill-all-fields
 * message if any is empty; otherwise it builds an AddressBodyModel and sends it to the fragment's
 * view model. An address chosen for editing is updated by its id, and with none a new address is
 * added. The city and district lists and their selected indexes supply the location ids, so they
 * must match what the form showed.
 */
package com.app.tlbx.ui.tools.store.address

import com.app.tlbx.R
import com.app.tlbx.domain.model.store.AddressBodyModel
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.LocationResultModel
import util.ResourceHelper
import l0.Q_2

internal class SubmitAddressAction(
    val cityLocations: List<LocationResultModel>,
    val selectedCityIndex: Int,
    val districtLocations: List<LocationResultModel>,
    val selectedDistrictIndex: Int,
    val selectedAddressToEdit: AddressResponseModel?,
    val fragment: StoreAddressTimeFragment,
    val cityNameState: Q_2<String>,
    val detailAddressState: Q_2<String>,
    val addressLineState: Q_2<String>,
    val districtNameState: Q_2<String>,
    val postalCodeState: Q_2<String>,
    val phoneNumberState: Q_2<String>,
    val notesState: Q_2<String>,
    val isFormValid: Q_2<Boolean>

): () -> Unit {
    override fun invoke() {
        submitForm()
    }

    fun submitForm() {
        val cityName = StoreAddressTimeFragment.readCityName(cityNameState)
        val detailAddress = StoreAddressTimeFragment.readDetailAddress(detailAddressState)
        val address = StoreAddressTimeFragment.readAddressLine(addressLineState)
        val districtName = StoreAddressTimeFragment.readDistrictName(districtNameState)
        val postalCode = StoreAddressTimeFragment.readPostalCode(postalCodeState)
        val phoneNumber = StoreAddressTimeFragment.readPhoneNumber(phoneNumberState)
        val notes = StoreAddressTimeFragment.readNotes(notesState)

        // Every field is required, and a single empty one shows the message and returns before any
        // request or state change.
        if (cityName.isEmpty() || detailAddress.isEmpty() || address.isEmpty() || districtName.isEmpty() || postalCode.isEmpty() || phoneNumber.isEmpty() || notes.isEmpty()) {
            ResourceHelper.showMessage(fragment.requireActivity(), fragment.getString(R.string.error_fill_all_fields))
            return
        }

        // The holders are read again here rather than reusing the locals, and both selected
        // indexes must be in range or the list indexing throws.
        val addressRequestModel = AddressBodyModel(
            StoreAddressTimeFragment.readPostalCode(postalCodeState),
            StoreAddressTimeFragment.readPhoneNumber(phoneNumberState),
            StoreAddressTimeFragment.readNotes(notesState),
            districtLocations[selectedDistrictIndex].locationId,
            cityLocations[selectedCityIndex].locationId,
            StoreAddressTimeFragment.readCityName(cityNameState),
            StoreAddressTimeFragment.readDistrictName(districtNameState),
            29.6f,
            34.6f
        )
        // A non-null selection means edit mode, so the existing id is passed to updateAddress.
        if (selectedAddressToEdit != null) {
            StoreAddressTimeFragment.getViewModelOf(fragment).updateAddress(addressRequestModel, selectedAddressToEdit!!.id)
        } else {
            StoreAddressTimeFragment.getViewModelOf(fragment).addAddress(addressRequestModel)
        }
        // The form-valid flag is set to true only after a request has been dispatched.
        StoreAddressTimeFragment.writeFormValid(isFormValid, true)
    }
}
