/*
 * Keeps the fat consumption form's gender and weight, checks them when calculate is pressed, and
 * asks its `FatConsumptionView` navigator for the error text, the gender picker or the result
 * screen. The weight text field turns every value it receives into the numeric `weight`. The
 * result string comes from `HydrationCalculator` and is wrapped in `FatConsumptionResultModel`.
 */
package com.app.tlbx.ui.tools.health.fatconsumption

import androidx.databinding.ObservableField
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.core.util.gender.Gender
import health.metrics.HydrationCalculator

class FatConsumptionViewModel :

    BaseViewModel<FatConsumptionView>() {

    private var gender: Gender? = null

    private var weight: Double = 0.0

    private val titleField = ObservableField("")

    /**
     * Every `set` also parses the text: "72.5" gives a weight of 72.5, while null or "abc" gives
     * 0.0 and then fails the check in `onCalculateClicked` as if nothing had been entered.
     */
    private val weightField = object : ObservableField<String>() {

        override fun set(value: String?) {

            super.set(value)

            setWeight(value?.toDoubleOrNull() ?: 0.0)

        }

    }

    fun getTitleField(): ObservableField<String> = titleField

    fun getWeightField(): ObservableField<String> = weightField

    fun onCalculateClicked() {

        // The local copy lets the null check below smart-cast `gender` for the `calculateFatNeed`
        // call.
        val gender = gender

        // A zero weight or a missing gender posts the fill-all-fields text to `errorMessage` and
        // shows no result.
        if (weight == 0.0 || gender == null) {

            errorMessage.setValue(navigator.getFillAllFieldsMessage())

            return

        }

        navigator.showResult(calculateFatNeed(gender))

    }

    fun onGenderClicked() {

        navigator.showGenderPicker()

    }

    fun setTitle(title: String) {

        titleField.set(title)

    }

    fun setGender(gender: Gender) {

        this.gender = gender

    }

    fun setWeight(weight: Double) {

        this.weight = weight

    }

    private fun calculateFatNeed(gender: Gender): FatConsumptionResultModel {

        // the daily fat (30% of the calories, 9 kcal a gram) stands in health.metrics under the name HydrationCalculator
        val fatNeed = HydrationCalculator(weight, gender).formatHydration()

        // The formatted string is passed on unchanged, and the fragment shows it as the gram
        // amount.
        return FatConsumptionResultModel(fatNeed)

    }

}

/** What FatConsumptionViewModel asks of its screen. */
interface FatConsumptionView {
    fun getFillAllFieldsMessage(): String
    fun showGenderPicker()
    fun showResult(fatConsumptionResultModel: FatConsumptionResultModel)
}

/** The daily fat need in grams, formatted. */
data class FatConsumptionResultModel(val fatNeed: String)
