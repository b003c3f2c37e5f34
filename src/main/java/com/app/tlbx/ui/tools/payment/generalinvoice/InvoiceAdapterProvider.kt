/*
 * Each call returns a new InvoiceAdapter backed by its own new, empty mutable list.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice

import com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceAdapter

object InvoiceAdapterProvider {
    fun createInvoiceAdapter(): InvoiceAdapter {
        return InvoiceAdapter(mutableListOf<Pair<String, String>>())
    }
}
