package com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.wifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.app.tlbx.domain.model.barcodegenerator.BarcodeGeneratorWifiPrivacyTypes
import event.Event
import model.PrivacyTypeSelection
import repository.BarcodeGeneratorRepository
import viewmodel.BaseViewModel

/**
 * Holds the Wi-Fi form state and emits one-shot events for the generated text, missing fields and
 * the privacy picker.
 */
class BarcodeGeneratorWifiTypeViewModel(private val barcodeGeneratorRepository: BarcodeGeneratorRepository) :
    BaseViewModel() {
    private val networkNameData = MutableLiveData<String>()
    /**
     * Starts at NONE, so privacyTypeName and generation always have a value even before the user
     * picks one.
     */
    private val _privacyType = MutableLiveData(BarcodeGeneratorWifiPrivacyTypes.NONE)
    private val passwordData = MutableLiveData<String>()

    private val generatedBarcodeData = MutableLiveData<Event<String>>()
    private val missingFieldsData = MutableLiveData<Event<Unit>>()
    private val privacyTypesData = MutableLiveData<Event<PrivacyTypeSelection>>()

    val networkName: LiveData<String> get() = networkNameData
    val password: LiveData<String> get() = passwordData
    /**
     * A new mapped LiveData is created on each access, so observers should read it once rather
     * than repeatedly.
     */
    val privacyTypeName: LiveData<String> get() = Transformations.map(_privacyType) { it.displayName }

    val generatedBarcode: LiveData<Event<String>> get() = generatedBarcodeData
    val missingFields: LiveData<Event<Unit>> get() = missingFieldsData
    val privacyTypes: LiveData<Event<PrivacyTypeSelection>> get() = privacyTypesData

    private fun generateBarcode() {

        val networkName = networkNameData.value
        // Only the network name is required; password may be null or empty, e.g. with privacy
        // NONE.
        if (networkName.isNullOrEmpty()) {
            missingFieldsData.o(Event(Unit))
        } else {
            val barcodeData = barcodeGeneratorRepository.generateWifiBarcode(
                networkName,
                _privacyType.value?.displayName,
                passwordData.value
            )
            generatedBarcodeData.o(Event(barcodeData))
        }
    }
    fun setNetworkName(networkName: String) {
        this.networkNameData.o(networkName)
    }
    fun setPassword(password: String) {
        this.passwordData.o(password)
    }
    override fun onGenerate() {
        generateBarcode()
    }
    fun setPrivacyType(type : BarcodeGeneratorWifiPrivacyTypes) {
        this._privacyType.o(type)
    }
    fun showPrivacyTypes() {
        privacyTypesData.o(
            Event(
                PrivacyTypeSelection(
                    BarcodeGeneratorWifiPrivacyTypes.values().toList(),
                    BarcodeGeneratorWifiPrivacyTypes.values().indexOf(_privacyType.value)
                )
            )
        )
    }
}
