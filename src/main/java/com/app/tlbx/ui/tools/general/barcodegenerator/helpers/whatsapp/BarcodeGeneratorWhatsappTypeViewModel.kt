/*
 * Holds the state of the WhatsApp barcode form: phone text, country list, selected country and
 * one-shot events for the UI. Countries load from the repository as soon as the view model is
 * created. The first country becomes the default, and the dial code and name shown in the layout
 * are derived from it. When the create button is clicked, the phone and the dial code are turned
 * into a string by the barcode repository, or an event is raised asking the user to fill the
 * fields.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.country.CountryModel
import app.repository.QrCodeGenerator as BarcodeGeneratorRepository
import app.repository.CountryRepository
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.BarcodeGeneratorTypeViewModel
import app.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class BarcodeGeneratorWhatsappTypeViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val barcodeGeneratorRepository: BarcodeGeneratorRepository,
    private val countryRepository: CountryRepository,
) : BarcodeGeneratorTypeViewModel() {

    /**
     * Stays null until the first edit. generateValue treats null and "" alike as missing.
     */
    private val phoneNumber = MutableLiveData<String>()
    private val selectedCountry = MutableLiveData<CountryModel>()
    private val countries = MutableLiveData<List<CountryModel>>()
    /**
     * The Event wrappers let observers act on each value once, even after they attach again.
     */
    private val generatedValue = MutableLiveData<Event<String>>()
    private val selectedCountryIndex = MutableLiveData<Event<Int>>()
    private val fillFieldsError = MutableLiveData<Event<Unit>>()
    private val loading = MutableLiveData<Boolean>()
    private val errors = MutableLiveData<Event<Resource.Error>>()

    init {
        loadCountries()
    }

    private fun generateValue() {
        val phone = phoneNumber.value
        // For example, an empty field raises fillFieldsError and nothing is generated.
        if (phone.isNullOrEmpty()) {
            fillFieldsError.value = Event(Unit)
            return
        }

        generatedValue.value = Event(
            barcodeGeneratorRepository.buildPhoneString(
                phoneNumber = phone,
                dialCode = selectedCountry.value?.dialCode
            )
        )
    }

    private fun setSelectedCountry(countryModel: CountryModel) {
        // Uses postValue because it is also called from the IO coroutine in loadCountries.
        selectedCountry.postValue(countryModel)
    }

    // Collected on the IO dispatcher, so values are posted to the main thread
    private fun loadCountries() {
        viewModelScope.launch(ioDispatcher) {
            countryRepository.getCountries().collect { response ->
                when (response) {
                    Resource.Loading -> loading.postValue(true)
                    is Resource.Success -> {
                        with(loading) { postValue(false) }
                        with(countries) { postValue(response.data!!) }
                        // The first country becomes the default selection.
                        setSelectedCountry(response.data!!.first())
                    }
                    is Resource.Error -> {
                        with(loading) { postValue(false) }
                        with(errors) { postValue(Event(response)) }
                    }
                }
            }
        }
    }

    fun selectCountry(countryModel: CountryModel) = setSelectedCountry(countryModel)

    override fun onCreateBarcodeButtonClick() = generateValue()

    fun findSelectedCountryIndex() {
        // Matches by equality. For a list [A, B, C] with B selected, it emits 1. It emits -1 if
        // the list is not loaded or the country is absent.
        selectedCountryIndex.value =
            Event((countries.value?.indexOf(selectedCountry.value)) ?: -1)
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber.value = phoneNumber
    }

    fun getGeneratedValue(): LiveData<Event<String>> = generatedValue

    fun getCountries(): LiveData<List<CountryModel>> = countries

    fun getErrors(): LiveData<Event<Resource.Error>> = errors

    fun getLoading(): LiveData<Boolean> = loading

    /**
     * The cast exposes the field as read-only LiveData.
     */
    fun getPhoneNumber() = phoneNumber as LiveData<String>

    fun getFillFieldsError(): LiveData<Event<Unit>> = fillFieldsError

    /**
     * Emits only after a country is first set, and the mapping runs on the main thread.
     */
    private val selectedDialCode = selectedCountry.map { it.dialCode }
    private val selectedCountryName = selectedCountry.map { it.name }

    fun getSelectedDialCode(): LiveData<String> = selectedDialCode

    fun getSelectedCountryName(): LiveData<String> = selectedCountryName

    fun getSelectedCountryIndexData(): LiveData<Event<Int>> = selectedCountryIndex
}
