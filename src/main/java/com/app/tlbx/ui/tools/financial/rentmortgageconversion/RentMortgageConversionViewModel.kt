/*
 * Holds the two-way bound inputs for the rent and mortgage conversion and turns them into labelled
 * result rows. Button actions go through requestCalculation and openCalculationTypeDialog to the
 * navigator, and the navigator calls calculateResults after checking the fields. That method
 * strips the inputs to digit strings and passes them, with the calculation type, to the use case.
 * For each emitted result it appends a mortgage row in millions and a rent row in the currency
 * unit to one shared list, which it returns.
 */
package com.app.tlbx.ui.tools.financial.rentmortgageconversion

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.MortgageRentCostProvider as RentMortgageConversionUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import kotlin.Pair
import kotlinx.coroutines.launch

class RentMortgageConversionViewModel(private val rentMortgageConversionUseCase: RentMortgageConversionUseCase) : BaseViewModel<RentMortgageConversionNavigator>() {

    val mortgageAmountField = ObservableField("")
    val rentAmountField = ObservableField("")
    val mortgageTitleField = ObservableField("")
    val calculationTypeField = ObservableField(0)
    val newAmountField = ObservableField("")
    val newAmountLabelField = ObservableField("")

    /**
     * The same list instance is returned from every calculateResults call, so rows from earlier
     * calls stay until a caller clears it.
     */
    private var results = mutableListOf<Pair<String, String>>()
    private var mortgageDigits = ""
    private var rentDigits = ""
    private var newAmountDigits = ""

    fun openCalculationTypeDialog() {
        getNavigator().openCalculationTypeDialog()
    }

    fun setNewAmountLabel(label: String) = newAmountLabelField.set(label)
    fun setCalculationType(type: Int) = calculationTypeField.set(type)
    fun setMortgageTitle(title: String) = mortgageTitleField.set(title)

    fun calculateResults(): MutableList<Pair<String, String>> {
        parseInputs()

        viewModelScope.launch {
            // With no calculation type the coroutine ends without adding rows.
            val calcType = calculationTypeField.get() ?: return@launch

            rentMortgageConversionUseCase(
                mortgageDigits.toLong(),
                rentDigits.toLong(),
                newAmountDigits.toLong(),
                calcType
            ).collect { result ->
                val million = getNavigator().millionUnit
                val mortgageFormatted = CurrencyFormatter.formatNumber(result.mortgage)
                results.add(Pair(getNavigator().mortgageLabel, "$mortgageFormatted $million"))

                val currency = getNavigator().currencyUnit
                val rentFormatted = CurrencyFormatter.formatNumber(result.rent)
                results.add(Pair(getNavigator().rentLabel, "$rentFormatted $currency"))
            }
        }

        return results
    }

    // Strips thousands separators and minus signs from the entered amounts
    fun parseInputs() {
        // For example, " 1,500,000 " becomes "1500000", which calculateResults later converts with
        // toLong.
        mortgageDigits = mortgageAmountField.get().toString()
            .trim()
            .replace(",", "")
            .replace("-", "")

        rentDigits = rentAmountField.get().toString()
            .trim()
            .replace(",", "")
            .replace("-", "")

        newAmountDigits = newAmountField.get().toString()
            .trim()
            .replace(",", "")
            .replace("-", "")
    }

    fun requestCalculation() {
        getNavigator().calculate()
    }
}
