package com.app.tlbx.ui.tools.payment.generalpaymentresult

/**
 * One row of the payment result sheet: a labelled value, or the summary of the amount with the
 * payment's reference and outcome.
 */
sealed class ResultItem {
    data class Row(val label: String, val value: String) : ResultItem()
    data class Summary(val amount: Long?, val trackingNumber: String?, val successful: Boolean?) : ResultItem()
}
