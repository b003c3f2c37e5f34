/*
 * Keeps the contact form's fields as LiveData. The helper's watchers fill them through the
 * setters, and the getters expose them for reading. A create-button click runs validation: a
 * missing name or phone number emits a validation event; otherwise the repository builds vCard
 * text, which is emitted as a one-shot event. Both outcomes use Event wrappers so observers act on
 * each result once.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.core.extensions.Event
import app.repository.QrCodeGenerator as BarcodeGeneratorRepository
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.BarcodeGeneratorTypeViewModel

class BarcodeGeneratorContactTypeViewModel(
    private val barcodeGeneratorRepository: BarcodeGeneratorRepository
) : BarcodeGeneratorTypeViewModel() {

    private val name = MutableLiveData<String>()
    private val lastName = MutableLiveData<String>()
    private val phoneNumber = MutableLiveData<String>()
    private val companyName = MutableLiveData<String>()
    private val email = MutableLiveData<String>()
    private val address = MutableLiveData<String>()

    private val generatedContent = MutableLiveData<Event<String>>()
    private val validationEvent = MutableLiveData<Event<Unit>>() // For showing validation errors

    private fun generateContactContent() {
        val name = name.value
        val phoneNumeber = phoneNumber.value
        // Only name and phone number are required. A null or "" value fails, but " " passes
        // because isNullOrEmpty does not trim. The other fields go to the repository as they are,
        // which is null if never edited.
        if (name.isNullOrEmpty() || phoneNumeber.isNullOrEmpty()) {
            // setValue asserts the main thread, so onCreateBarcodeButtonClick must run on it.
            validationEvent.setValue(Event(Unit))
            return
        }
        val result = barcodeGeneratorRepository.buildContactVCard(
            name = name,
            lastName = lastName.value,
            phoneNumber = phoneNumeber,
            companyName = companyName.value,
            email = email.value,
            address = address.value
        )
        // A new Event is created on every click, so repeated clicks with unchanged fields still
        // deliver content each time.
        generatedContent.setValue(Event(result))
    }

    fun setAddress(address: String) {
        this.address.setValue(address)
    }

    fun setCompanyName(companyName: String) {
        this.companyName.setValue(companyName)
    }

    fun setEmail(email: String) {
        this.email.setValue(email)
    }

    fun setLastName(lastName: String) {
        this.lastName.setValue(lastName)
    }

    fun setName(name: String) {
        this.name.setValue(name)
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber.setValue(phoneNumber)
    }

    fun getAddress(): LiveData<String> {
        return address
    }

    fun getGeneratedContent(): LiveData<Event<String>> {
        return generatedContent
    }

    fun getCompanyName(): LiveData<String> {
        return companyName
    }

    fun getEmail(): LiveData<String> {
        return email
    }

    fun getLastName(): LiveData<String> {
        return lastName
    }

    fun getName(): LiveData<String> {
        return name
    }

    fun getPhoneNumber(): LiveData<String> {
        return phoneNumber
    }

    fun getValidationEvent(): LiveData<Event<Unit>> {
        return validationEvent
    }

    override fun onCreateBarcodeButtonClick() {
        generateContactContent()
    }
}
