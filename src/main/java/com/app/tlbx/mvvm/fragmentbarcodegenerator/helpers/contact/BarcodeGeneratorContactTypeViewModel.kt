package com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import event.Event
import repository.BarcodeGeneratorRepository
import viewmodel.BaseViewModel

/**
 * Holds the contact form fields and turns them into barcode content on submit.
 */
class BarcodeGeneratorContactTypeViewModel(
    private val barcodeGeneratorRepository: BarcodeGeneratorRepository
) : BaseViewModel() {

    private val name = MutableLiveData<String>()
    private val lastName = MutableLiveData<String>()
    private val phoneNumber = MutableLiveData<String>()
    private val companyName = MutableLiveData<String>()
    private val email = MutableLiveData<String>()
    private val address = MutableLiveData<String>()

    private val generatedContent = MutableLiveData<Event<String>>()
    private val validationEvent = MutableLiveData<Event<Unit>>() // For showing validation errors

    /**
     * Name and phone number are required: if either is null or empty a validation event is emitted
     * and nothing is generated. The other fields are passed as they are, possibly null.
     */
    private fun generateContactContent() {
        val name = name.f()
        val phoneNumeber = phoneNumber.f()
        if (name.isNullOrEmpty() || phoneNumeber.isNullOrEmpty()) {
            validationEvent.o(Event(Unit))
            return
        }
        val result = barcodeGeneratorRepository.generateContact(
            name = name,
            lastName = lastName.f(),
            phoneNumber = phoneNumeber,
            companyName = companyName.f(),
            email = email.f(),
            address = address.f()
        )
        // A new Event per result lets observers handle each generation exactly once.
        generatedContent.o(Event(result))
    }

    fun setAddress(address: String) {
        this.address.o(address)
    }

    fun setCompanyName(companyName: String) {
        this.companyName.o(companyName)
    }

    fun setEmail(email: String) {
        this.email.o(email)
    }

    fun setLastName(lastName: String) {
        this.lastName.o(lastName)
    }

    fun setName(name: String) {
        this.name.o(name)
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber.o(phoneNumber)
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

    /**
     * Submitting always runs validation first; the repository is reached only when both required
     * fields are filled.
     */
    override fun submit() {
        generateContactContent()
    }
}
