package com.app.tlbx.mvvm.fragmentbarcodegenerator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import event.Event
import com.app.tlbx.domain.model.barcodegenerator.BarcodeGeneratorTypes
import com.app.tlbx.mvvm.base.BaseViewModel2

/**
 * Holds the selected barcode type, starting at TEXT, and the latest generated content wrapped in
 * an Event so it is consumed once.
 */
class BarcodeGeneratorViewModel : BaseViewModel2() {

    private val barcodeType = MutableLiveData(BarcodeGeneratorTypes.TEXT)

    private val generatedBarcode = MutableLiveData<Event<String>>()

    fun getBarcodeType(): LiveData<BarcodeGeneratorTypes> {
        return barcodeType
    }

    fun getGeneratedBarcode(): LiveData<Event<String>> {
        return generatedBarcode
    }

    /**
     * Each call wraps the data in a new Event, so repeating the same string still reaches
     * observers.
     */
    fun setGeneratedBarcode(data: String) {
        generatedBarcode.o(Event(data))
    }

    fun setBarcodeType(barcodeType: BarcodeGeneratorTypes) {
        this.barcodeType.o(barcodeType)
    }

}
