/*
 * Turns the bound form fields into a deposit interest calculation and sends the results or error
 * codes to the view. calculate() checks the fields and stores cleaned copies of the principal, the
 * rate and a term value in private state. It then starts a coroutine that reads those copies,
 * calls the injected use case and forwards every value it emits to the view. Validation must run
 * first, because the coroutine reads only the stored copies and never the fields themselves.
 */
package com.app.tlbx.ui.tools.financial.interest

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.DepositCalculationProvider as InterestUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import kotlinx.coroutines.launch

class InterestViewModel(
    private val interestUseCase: InterestUseCase,
) : BaseViewModel<InterestView>() {
    val amount = ObservableField("")
    val interestType = ObservableField(0)
    val principal = ObservableField("")
    val rate = ObservableField("")
    val termValue = ObservableField("")
    val label = ObservableField("")
    private val termUnit = ObservableField(0)
    val hint = ObservableField("")
    private val compounding = ObservableField(1)

    private var principalDigits = ""
    private var rateText = ""
    private var interest: Double = 0.0

    private fun calculateInterest() {
        viewModelScope.launch {
            // If the type or the compounding value is null, the coroutine ends without telling the
            // view anything.
            val type = interestType.get() ?: return@launch
            val period = compounding.get() ?: return@launch
            // Non-numeric text left in principal or rate is reported as an input error; the rate
            // is sent as a fraction, so 18 becomes 0.18.
            val principalValue = principalDigits.toLongOrNull()
            val rateValue = rateText.toDoubleOrNull()
            if (principalValue == null || rateValue == null) {
                view.showError(ErrorMessage.EMPTY_FIELDS_ERROR.ordinal)
                return@launch
            }
            // The use case gets the principal, the rate as a fraction, the term stored in
            // interest, the compounding period and the type.
            interestUseCase(
                principalValue,
                rateValue / 100,
                interest,
                period,
                type
            ).collect {
                view.showResult(it)
            }
        }
    }

    private fun validateAndCalculate() {
        // Commas and minus signs are stripped, so "-1,500" becomes "1500".
        principalDigits = principal.get().toString().trim().replace(",", "").replace("-", "")
        rateText = rate.get().toString()
        if ( principalDigits.isNotEmpty() && rateText.isNotEmpty() && termValue.get().toString().isNotEmpty() ) {
            // Type 1 accepts only term unit 2; any other unit reports DURATION_ERROR before a term
            // is computed.
            if (interestType.get() == 1) {
                if (termUnit.get() != 2) {
                    view.showError(ErrorMessage.DURATION_ERROR.ordinal)
                    return
                }
            }
            when (interestType.get()) {
                0 -> {
                    // Type 0 scales the term by its unit: ×1 for unit 0, ×30 for unit 1 and ×365
                    // for unit 2, so a term of 2 with unit 2 gives 730.
                    when (termUnit.get()) {
                        0 -> interest = termValue.get()?.toDouble() ?: 0.0
                        1 -> interest = (termValue.get()?.toDouble() ?: 0.0) * 30
                        2 -> interest = (termValue.get()?.toDouble() ?: 0.0) * 365
                    }
                }
                // Type 1 passes the term unscaled; any other type leaves interest at its previous
                // value.
                1 -> interest = termValue.get()?.toDouble() ?: 0.0
            }
            calculateInterest()
        } else {
            view.showError(ErrorMessage.EMPTY_FIELDS_ERROR.ordinal)
        }
    }

    fun calculate() {
        validateAndCalculate()
    }

    fun onPayClick() {
        view.openScreen("pay")
    }

    fun onMaturityClick() {
        view.openScreen("Maturity")
    }

    fun onDepositTypeClick() {
        view.openScreen("deposit_type")
    }
}
