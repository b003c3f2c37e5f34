/*
 * Collects the body fat inputs and computes the result: each bound field's overridden set parses
 * the text into a numeric field as the user types, and calculate checks those numbers and the
 * gender before building the calculators. The BMI from weight and height feeds BodyFatCalculator,
 * whose formatted percent and fat mass go to the view.
 */
package com.app.tlbx.ui.tools.health.bodyfat

import androidx.databinding.ObservableField
import com.app.tlbx.core.util.gender.Gender
import com.app.tlbx.mvvm.base.BaseViewModel
import health.metrics.BmiCalculator
import health.metrics.BodyFatCalculator

/** What BodyFatViewModel asks of its screen. */
interface BodyFatView {
    fun showResult(bodyFatResultModel: BodyFatResultModel)
    fun showErrorMessage()
    fun showGenderPicker()
}

/** The body fat percentage and the fat mass, formatted. */
data class BodyFatResultModel(val fatPercent: String, val weight: String)

/**
 * The body fat form: age, height and weight from two-way bound fields and the gender from the picker;
 * BodyFatCalculator takes the BMI from BmiCalculator.
 */
class BodyFatViewModel : BaseViewModel<BodyFatView>() {
    val titleField = ObservableField("")
    /**
     * Text that does not parse, e.g. "3a" or empty, becomes 0, which calculate treats as missing.
     */
    val ageField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            age = value?.toIntOrNull() ?: 0
        }
    }
    val heightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            height = value?.toDoubleOrNull() ?: 0.0
        }
    }
    val weightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            weight = value?.toDoubleOrNull() ?: 0.0
        }
    }

    private var age = 0
    private var height = 0.0
    private var weight = 0.0
    private var gender: Gender? = null

    fun onGenderClick() = view.showGenderPicker()

    fun calculate() {
        // The local copy lets the nullable field be used as non-null after the check below.
        val gender = gender
        if (age == 0 || height == 0.0 || weight == 0.0 || gender == null) {
            view.showErrorMessage()
            return
        }
        val bmi = BmiCalculator(weight = weight, height = height).getBmi()
        val calculator = BodyFatCalculator(age, weight, gender, bmi)
        view.showResult(BodyFatResultModel(calculator.formatBodyFatPercent(), calculator.formatFatMass()))
    }

    fun setTitle(title: String) = titleField.set(title)

    fun setGender(gender: Gender) {
        this.gender = gender
    }
}
