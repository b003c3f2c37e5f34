/*
 * Holds the calculator's form fields for data binding and turns them into formatted result rows.
 * Clicks on duration and calculate go to the attached navigator, which then calls the duration
 * setters or calculate. calculate parses the three amount fields and, in viewModelScope, passes
 * them with the day count to the use case. For each emitted result it appends four label and value
 * rows to one list, which it keeps and returns.
 */
package com.app.tlbx.ui.tools.financial.returnofcapital

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.InvestmentReturnProvider as ReturnOfCapitalUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import kotlinx.coroutines.launch

class ReturnOfCapitalViewModel(
    private val returnOfCapitalUseCase: ReturnOfCapitalUseCase
) : BaseViewModel<ReturnOfCapitalNavigator>() {

    val durationUnitField: ObservableField<String> = ObservableField("")
    /**
     * Starts at 1, the day count for the default day unit; if this is null, calculate adds no
     * rows.
     */
    val durationDaysField: ObservableField<Int?> = ObservableField(1)
    val initialCapitalField: ObservableField<String> = ObservableField("")
    val currentCapitalField: ObservableField<String> = ObservableField("")
    val returnRateField: ObservableField<String> = ObservableField("")

    /**
     * Every calculate call returns this same list instance and only appends to it, so callers
     * clear it between runs.
     */
    private val resultItems: MutableList<Pair<String, String>> = mutableListOf()

    private var initialCapital = 0.0
    private var currentCapital = 0.0
    private var returnRate = 0.0

    fun onDurationClicked() = view.showDurationPicker()

    fun setDurationDays(days: Int) {
        durationDaysField.set(days)
    }

    fun setDurationUnit(unit: String) {
        durationUnitField.set(unit)
    }

    fun onCalculateClicked() = view.validateAndShowResult()

    // The returned list is filled once the use case emits its result
    fun calculate(): MutableList<Pair<String, String>> {
        // Commas and minus signs are removed, so "-1,500.5" parses as 1500.5 and a blank field
        // becomes 0.0.
        initialCapital = initialCapitalField.get().toString()
            .trim().replace(",", "").replace("-", "").takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
        currentCapital = currentCapitalField.get().toString()
            .trim().replace(",", "").replace("-", "").takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
        returnRate = returnRateField.get().toString()
            .trim().replace(",", "").replace("-", "").takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0

        viewModelScope.launch {
            // Read inside the coroutine, so it uses the day count at the moment the coroutine
            // runs.
            val days = durationDaysField.get() ?: return@launch
            returnOfCapitalUseCase(
                initialCapital,
                currentCapital,
                returnRate,
                days
            ).collect { result ->
                resultItems.add(Pair(view.getProfitOrLossLabel(), CurrencyFormatter.format(result.profitOrLoss).toString()))
                // Rate rows get a % suffix, while the profit or loss row is formatted without one.
                resultItems.add(Pair(view.getReturnRateLabel(), "${CurrencyFormatter.format(result.investReturnRate)}%"))
                resultItems.add(Pair(view.getSimpleReturnLabel(), "${CurrencyFormatter.format(result.simpleOrAnnual)}%"))
                resultItems.add(Pair(view.getCompositeReturnLabel(), "${CurrencyFormatter.format(result.compositeOrAnnual)}%"))
            }
        }
        return resultItems
    }
}
