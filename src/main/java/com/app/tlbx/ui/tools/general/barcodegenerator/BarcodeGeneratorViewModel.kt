/*
 * Holds the state shared across the barcode generator screen. That state is the selected barcode
 * type, which starts at TEXT, and the latest generated content. Type helpers push results through
 * setGeneratedBarcode, and observers read them from navigateToBarcodeGeneratorResultFragmentEvent.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.barcodegenerator.BarcodeGeneratorTypes
import com.app.tlbx.mvvm.base.BaseViewModel2

class BarcodeGeneratorViewModel : BaseViewModel2() {

    private val barcodeType = MutableLiveData(BarcodeGeneratorTypes.TEXT)

    private val generatedBarcode = MutableLiveData<Event<String>>()

    val currentBarcodeType: LiveData<BarcodeGeneratorTypes>
        get() = barcodeType

    val navigateToBarcodeGeneratorResultFragmentEvent: LiveData<Event<String>>
        get() = generatedBarcode

    fun setGeneratedBarcode(data: String) {
        // The Event wrapper lets an observer consume the string once with getContentIfNotHandled.
        generatedBarcode.value = Event(data)
    }

    fun onBarcodeTypeChanged(barcodeType: BarcodeGeneratorTypes) {
        this.barcodeType.value = barcodeType
    }

}
