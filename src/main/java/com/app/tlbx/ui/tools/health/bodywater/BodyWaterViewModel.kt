/*
 * Holds the body water form state: three text fields parse their input into private numbers as
 * they are set, and the gender comes from the picker through setGender. calculate() checks that
 * age, height and weight are non-zero and that a gender exists. It then asks BodyWaterCalculator
 * for formatted values and hands them to the view; otherwise it writes the view's empty-fields
 * text into errorMessage.
 */
package com.app.tlbx.ui.tools.health.bodywater

import androidx.databinding.ObservableField
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.core.util.gender.Gender
import health.metrics.BodyWaterCalculator

class BodyWaterViewModel : BaseViewModel<BodyWaterView>() {

    /**
     * Each set parses the text, and anything unparseable or null becomes 0, which validation
     * treats as missing. For example, "25" gives 25, but "25.5" gives 0.
     */
    val ageField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setAge((value?.toIntOrNull()) ?: 0)
        }
    }

    val heightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setHeight((value?.toDoubleOrNull()) ?: 0.0)
        }
    }

    val weightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setWeight((value?.toDoubleOrNull()) ?: 0.0)
        }
    }

    /**
     * Display text of the chosen gender, written by setTitle; the Gender value itself is kept
     * separately in gender.
     */
    val titleField = ObservableField("")

    private var age = 0
    private var height = 0.0
    private var weight = 0.0
    private var gender: Gender? = null

    fun onGenderClicked() = view.showGenderPicker()

    fun calculate() {
        // Copied to a local so that the null check smart-casts; the property itself is mutable.
        val currentGender = gender
        if (areAllFieldsValid() && currentGender != null)
            view.showResult(calculateResult(currentGender))
        else
            errorMessage.value = view.getEmptyFieldsMessage()
    }

    private fun areAllFieldsValid(): Boolean {
        // Zero is the only rejected value, which is how an empty or unparseable field shows up
        // here.
        return  age != 0 && height != 0.0 && weight != 0.0
    }

    private fun calculateResult(currentGender: Gender): BodyWaterResultModel {
        val bodyWaterCalculator = BodyWaterCalculator(
            age = age,
            height = height,
            weight = weight,
            gender = currentGender
        )
        return BodyWaterResultModel(
            dailyNeeded = bodyWaterCalculator.formatHourlyWater(),
            amount = bodyWaterCalculator.formatTotalBodyWater()
        )
    }

    /**
     * These setters change only the numbers, not the text fields, so calling one directly leaves
     * the shown text unchanged.
     */
    fun setAge(value: Int) {
        age = value
    }

    fun setTitle(title: String) {
        titleField.set(title)
    }

    fun setGender(gender: Gender) {
        this.gender = gender
    }

    fun setHeight(value: Double) {
        height = value
    }

    fun setWeight(value: Double) {
        weight = value
    }

}

/** What BodyWaterViewModel asks of its screen. */
interface BodyWaterView {
    fun getEmptyFieldsMessage(): String
    fun showGenderPicker()
    fun showResult(bodyWaterResultModel: BodyWaterResultModel)
}

/** The body water and the daily need, in litres, formatted. */
data class BodyWaterResultModel(val dailyNeeded: String, val amount: String)
