package com.app.tlbx.ui.tools.financial.percentage

import androidx.databinding.ObservableField
import com.app.tlbx.core.extensions.toFormattedString
import com.app.tlbx.mvvm.base.BaseViewModel

/**
 * View model of the percentage screen: the three cards' inputs, bound two-way, and the calculation behind
 * the calculate button. Each card whose two numbers are given (and whose divisor is not zero) yields one
 * result, a sentence the screen formats for its type ("percent_of", "percent", "change_percent") with the
 * result value; with none the screen shows its error.
 */
class PercentageViewModel : BaseViewModel<PercentageContract>() {

    /** a percent of b: the percent (x) and the amount (y). */
    val xValue = ObservableField<String>()
    val yValue = ObservableField<String>()

    /** how many percent a is of b. */
    val aValue = ObservableField<String>()
    val bValue = ObservableField<String>()

    /** the percentage change from one value to another. */
    val changeFromValue = ObservableField<String>()
    val untilValue = ObservableField<String>()

    private var results: List<Pair<String, String>> = emptyList()

    fun getResults(): List<Pair<String, String>> = results

    fun onCalculateClick() {
        val view = getView() ?: return
        val list = ArrayList<Pair<String, String>>()
        addResult(list, view, "percent_of", xValue.get(), yValue.get()) { x, y -> x * y / 100 }
        addResult(list, view, "percent", aValue.get(), bValue.get()) { a, b -> if (b == 0.0) null else a / b * 100 }
        addResult(list, view, "change_percent", changeFromValue.get(), untilValue.get()) { from, until ->
            if (from == 0.0) null else (until - from) / from * 100
        }
        results = list
        view.showResultOrError()
    }

    private fun addResult(
        list: MutableList<Pair<String, String>>,
        view: PercentageContract,
        type: String,
        first: String?,
        second: String?,
        calculate: (Double, Double) -> Double?
    ) {
        val a = first?.trim()?.toDoubleOrNull() ?: return
        val b = second?.trim()?.toDoubleOrNull() ?: return
        val result = calculate(a, b)?.toFormattedString() ?: return
        list.add(Pair(view.formatResult(type, first.trim(), second.trim(), result), result))
    }
}
