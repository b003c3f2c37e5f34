/*
 * Keeps the calorie burning form's input and asks the attached CalorieBurningView to show a result
 * or an error. Each text field overrides set, so every write also parses the text into a numeric
 * backing value, with anything unparsable stored as 0. calculate treats 0 and an unset gender as
 * missing. Only when all inputs are present does it build a CalorieBurnCalculator and hand the
 * formatted calories to the view.
 */
package com.app.tlbx.ui.tools.health.calorieburning

import androidx.databinding.ObservableField
import com.app.tlbx.core.util.gender.Gender
import com.app.tlbx.mvvm.base.BaseViewModel
import health.metrics.CalorieBurnCalculator

class CalorieBurningViewModel : BaseViewModel<CalorieBurningView>() {
    private val titleField = ObservableField("")

    private val durationField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            // Example: "45" stores 45 minutes, while "", "4.5" or null store 0, which calculate
            // later treats as missing.
            setDurationMinutes(value?.toIntOrNull() ?: 0)
        }
    }

    private val ageField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setAgeYears(value?.toIntOrNull() ?: 0)
        }
    }

    // the heart rate entry (the layout's heart_rate field; the calculator takes the heart rate, not a height)
    private val heartRateField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setHeartRate(value?.toIntOrNull() ?: 0)
        }
    }

    private val weightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            // Weight parses as a Double, so "72.5" stores 72.5; unparsable text stores 0.0.
            setWeightKg(value?.toDoubleOrNull() ?: 0.0)
        }
    }

    private var durationMinutes: Int = 0
    private var ageYears: Int = 0
    private var heartRate: Int = 0
    private var weightKg: Double = 0.0
    private var gender: Gender? = null

    fun getTitleField() = titleField
    fun getDurationField() = durationField
    fun getHeartRateField() = heartRateField
    fun getAgeField() = ageField
    fun getWeightField() = weightField

    fun calculate() {
        // Copying the mutable gender into a local lets the null check below smart cast it for
        // computeCalories.
        val gender = this.gender
        // Only zero counts as missing, so any other parsed number, including a negative one,
        // passes.
        if (durationMinutes != 0 && ageYears != 0 && heartRate != 0 && weightKg != 0.0 && gender != null) {
            view.showResult(computeCalories(gender))
        } else {
            // Any missing input, or a gender never picked, shows the view's empty-fields message
            // instead of a result.
            errorMessage.setValue(
                view.emptyFieldsMessage
            )
        }
    }

    fun onGenderClick() {
        view.showGenderPicker()
    }

    fun setTitle(title: String) {
        titleField.set(title)
    }

    fun setGender(gender: Gender) {
        this.gender = gender
    }

    fun setDurationMinutes(value: Int) {
        this.durationMinutes = value
    }

    fun setAgeYears(value: Int) {
        this.ageYears = value
    }

    fun setHeartRate(value: Int) {
        this.heartRate = value
    }

    fun setWeightKg(value: Double) {
        this.weightKg = value
    }

    private fun computeCalories(gender: Gender): CalorieBurningResultModel {
        val result = CalorieBurnCalculator(
            weight = weightKg,
            gender = gender,
            age = ageYears,
            heartRate = heartRate,
            activityDuration = durationMinutes,
        )
        return CalorieBurningResultModel(result.formatCalories())
    }
}

/** What CalorieBurningViewModel asks of its screen. */
interface CalorieBurningView {
    val emptyFieldsMessage: String
    fun showGenderPicker()
    fun showResult(calorieBurningResultModel: CalorieBurningResultModel)
}

/** The burned calories, formatted. */
data class CalorieBurningResultModel(val caloriesBurned: String)
