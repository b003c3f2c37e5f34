/*
 * Keeps the entered website text and, when the create button is clicked, either raises an error
 * for empty input or builds the barcode string with buildWebsiteQrString. Both outcomes are sent
 * as Event values through LiveData.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.core.extensions.Event
import app.repository.QrCodeGenerator as BarcodeGeneratorRepository
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.BarcodeGeneratorTypeViewModel

class BarcodeGeneratorWebsiteTypeViewModel(private val barcodeGeneratorRepository: BarcodeGeneratorRepository) : BarcodeGeneratorTypeViewModel() {

    private val text = MutableLiveData<String>()
    private val result = MutableLiveData<Event<String?>>()
    private val error = MutableLiveData<Event<Unit?>>()

    /**
     * Example: "" or never-set text posts Event(Unit) to error; "example.org" posts
     * Event(buildWebsiteQrString("example.org")) to result. Each click creates a new Event, so
     * identical input still notifies.
     */
    private fun generateBarcode() {
        if (text.value.isNullOrEmpty())
            error.value = Event(Unit)
        else {
            barcodeGeneratorRepository.buildWebsiteQrString(text.value.orEmpty()).also {
                result.value = Event(it)
            }
        }
    }

    fun setText(text: String) {
        // Must be called on the main thread because it uses setValue.
        this.text.value = text
    }

    fun getResult(): LiveData<Event<String?>> = this.result
    fun getError(): LiveData<Event<Unit?>> = this.error
    fun getText(): LiveData<String> = this.text

    override fun onCreateBarcodeButtonClick() {
        this.generateBarcode()
    }
}
