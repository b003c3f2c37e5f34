package com.app.tlbx.ui.tools.financial.loancalculations

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * View model of the loan (instalment) calculator: the loan amount, the yearly profit rate in percent, the
 * number of instalments, the months between two instalments and the repayment type, bound two-way. Repayment
 * type 0 pays equal instalments (the profit of each period on the balance still owed); type 1 pays the
 * principal in equal parts, each with the profit of its period, so the instalments fall.
 */
class LoanCalculationsViewModel : ViewModel() {

    val loanAmount = ObservableField<String>()
    val profitRate = ObservableField<String>()
    val instalmentCount = ObservableField<String>()
    val instalmentTimeGap = ObservableField("1")
    val repayTypeTitle = ObservableField<String>()
    var repayType = EQUAL_INSTALMENTS

    private var screen: LoanCalculationsScreen? = null

    fun setScreen(screen: LoanCalculationsScreen) {
        this.screen = screen
    }

    fun onRepayTypeClick() {
        screen?.openRepayTypePicker()
    }

    fun onCalculateClick() {
        screen?.showResultOrError(calculate())
    }

    /** The schedule's figures, or null when a field is empty, not a number or not above zero (the rate may be 0). */
    fun calculate(): LoanSchedule? {
        val amount = loanAmount.get()?.replace(",", "")?.trim()?.toLongOrNull()?.takeIf { it > 0 } ?: return null
        val rate = profitRate.get()?.trim()?.toDoubleOrNull()?.takeIf { it >= 0 } ?: return null
        val count = instalmentCount.get()?.trim()?.toIntOrNull()?.takeIf { it > 0 } ?: return null
        val gap = instalmentTimeGap.get()?.trim()?.toIntOrNull()?.takeIf { it > 0 } ?: return null
        // the profit rate of one period between two instalments
        val periodRate = rate / 100 / 12 * gap
        return if (repayType == EQUAL_INSTALMENTS) {
            val instalment = if (periodRate == 0.0) amount.toDouble() / count
            else amount * periodRate / (1 - (1 + periodRate).pow(-count))
            val total = instalment * count
            LoanSchedule(instalment.roundToLong(), instalment.roundToLong(), (total - amount).roundToLong(), total.roundToLong())
        } else {
            val principal = amount.toDouble() / count
            val profit = amount * periodRate * (count + 1) / 2
            LoanSchedule((principal + amount * periodRate).roundToLong(), (principal * (1 + periodRate)).roundToLong(),
                profit.roundToLong(), (amount + profit).roundToLong())
        }
    }

    /** The first and last instalments (equal for type 0), the whole profit and the whole repayment. */
    data class LoanSchedule(val firstInstalment: Long, val lastInstalment: Long, val totalProfit: Long, val totalPayment: Long)

    companion object {
        const val EQUAL_INSTALMENTS = 0
        const val EQUAL_PRINCIPAL = 1
    }
}
