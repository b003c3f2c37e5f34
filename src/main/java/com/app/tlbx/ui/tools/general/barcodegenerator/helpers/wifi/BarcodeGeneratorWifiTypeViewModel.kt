package com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.tlbx.domain.model.barcodegenerator.BarcodeGeneratorWifiPrivacyTypes
import com.app.tlbx.core.extensions.Event
import app.barcode.privacy.BarcodeGeneratorWifiPrivacyTypeBottomSheetModel as PrivacyTypeSelection
import app.repository.QrCodeGenerator as BarcodeGeneratorRepository
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.BarcodeGeneratorTypeViewModel

/**
 * Holds the Wi-Fi form state and turns it into a Wi-Fi QR string when the create button is
 * clicked. That state is the network name, the privacy type (starting at NONE) and the password.
 * Results leave only as events: the QR string, a missing-fields signal, or the picker data for the
 * privacy types.
 */
class BarcodeGeneratorWifiTypeViewModel(private val barcodeGeneratorRepository: BarcodeGeneratorRepository) : BarcodeGeneratorTypeViewModel() {
    private val networkNameData = MutableLiveData<String>()
    private val _privacyType = MutableLiveData(BarcodeGeneratorWifiPrivacyTypes.NONE)
    private val passwordData = MutableLiveData<String>()

    private val generatedBarcodeData = MutableLiveData<Event<String>>()
    private val missingFieldsData = MutableLiveData<Event<Unit>>()
    private val privacyTypesData = MutableLiveData<Event<PrivacyTypeSelection>>()

    val networkName: LiveData<String> get() = networkNameData
    val password: LiveData<String> get() = passwordData
    /**
     * Mapped once, so the form's binding observes one LiveData rather than a new one at every rebind.
     */
    val privacyTypeName: LiveData<String> = _privacyType.map { it.displayName }

    val generatedBarcode: LiveData<Event<String>> get() = generatedBarcodeData
    val missingFields: LiveData<Event<Unit>> get() = missingFieldsData
    val privacyTypes: LiveData<Event<PrivacyTypeSelection>> get() = privacyTypesData

    /**
     * The only required field is a non-empty network name; otherwise just missingFields fires. The
     * privacy display name and the password are passed even when null. For example, name "Home"
     * with privacy NONE and no password typed calls buildWifiQrString("Home", NONE.displayName,
     * null).
     */
    private fun generateBarcode() {

        val networkName = networkNameData.value
        if (networkName.isNullOrEmpty()) {
            missingFieldsData.setValue(Event(Unit))
        } else {
            val barcodeData = barcodeGeneratorRepository.buildWifiQrString(
                networkName,
                _privacyType.value?.displayName,
                passwordData.value
            )
            generatedBarcodeData.setValue(Event(barcodeData))
        }
    }
    fun setNetworkName(networkName: String) {
        this.networkNameData.setValue(networkName)
    }
    fun setPassword(password: String) {
        this.passwordData.setValue(password)
    }
    override fun onCreateBarcodeButtonClick() {
        generateBarcode()
    }
    fun setPrivacyType(type : BarcodeGeneratorWifiPrivacyTypes) {
        this._privacyType.setValue(type)
    }
    /**
     * The index is the current type's position in values(). The current type starts at NONE and is
     * only ever set to an enum constant, so it is always found: if the second constant is
     * selected, the picker opens at position 1.
     */
    fun showPrivacyTypes() {
        privacyTypesData.setValue(
            Event(
                PrivacyTypeSelection(
                    BarcodeGeneratorWifiPrivacyTypes.values().toList(),
                    BarcodeGeneratorWifiPrivacyTypes.values().indexOf(_privacyType.value)
                )
            )
        )
    }
}
