/*
 * Turns a transaction model into fixed display values for one row. Each field is computed once at
 * construction, and missing values become empty text or a zero amount.
 */
package com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.ui.tools.payment.generalpaymentresult.ReceiptUtils
import ir.lansatia.SHZToolBox_demo.R

/**
 * One transaction of the history as its row shows it: its number, kind, date, amount (and the
 * amount before a discount), and whether it went through.
 */
class TransactionHistoryItemViewModel(model: TransactionHistoryModel) {
    val trackingId = ObservableField(model.id?.toString().orEmpty())
    val transactionType = ObservableField(model.transactionTypeModel?.title.orEmpty())
    val date = ObservableField(model.createDate?.let { ReceiptUtils.formatDate(it) }.orEmpty())
    val amount = ObservableField(CurrencyFormatter.format(model.amount ?: 0))
    val originalAmount = ObservableField(CurrencyFormatter.format(model.originalAmount ?: 0))
    val discountVisibility = ObservableField(model.isDiscount == true)
    val transactionStateTitle = ObservableInt(
        when {
            model.status == true -> R.string.general_success_transaction
            model.situation != null -> R.string.general_loading_transaction
            else -> R.string.general_fail_transaction
        }
    )
    /**
     * Only success is green, so an in-progress transaction shares the failure color.
     */
    val transactionStateColor = ObservableInt(if (model.status == true) R.color.green_light else R.color.main_red_light)
}
