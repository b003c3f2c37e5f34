/*
 * Each call returns a new OperatorAdapter over a new, empty mutable list.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber

import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter

object OperatorAdapterProvider {
    fun createOperatorAdapter(): OperatorAdapter = OperatorAdapter(mutableListOf())
}
