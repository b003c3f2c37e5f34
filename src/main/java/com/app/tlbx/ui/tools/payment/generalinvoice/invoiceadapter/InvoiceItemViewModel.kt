/*
 * Exposes one pair to a row layout as read-only LiveData. The first element becomes the title and
 * the second the amount, and both are set once at construction.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class InvoiceItemViewModel(invoiceModel: Pair<String, String>) {


    private val title = MutableLiveData<String>()
    private val amount = MutableLiveData<String>()

    init {
        title.value = invoiceModel.first
        amount.value = invoiceModel.second
    }


    fun getTitle(): LiveData<String> {
        return this.title
    }

    fun getAmount(): LiveData<String> {
        return this.amount
    }


}
