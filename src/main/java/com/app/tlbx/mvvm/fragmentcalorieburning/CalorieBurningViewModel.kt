package com.app.tlbx.mvvm.fragmentcalorieburning

import androidx.databinding.ObservableField
import calculator.CalorieBurningCalculator
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.util.gender.Gender

/**
 * Holds the text fields bound to the form and mirrors each one into a numeric value that calculate
 * reads.
 */
class CalorieBurningViewModel : BaseViewModel<CalorieBurningView>() {
    private val titleField = ObservableField("")

    /**
     * Each field overrides set so typed text updates the parsed value at once; empty or unparsable
     * text becomes 0, which calculate treats as missing.
     */
    private val durationField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setDurationMinutes(value?.toIntOrNull() ?: 0)
        }
    }

    private val ageField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setAgeYears(value?.toIntOrNull() ?: 0)
        }
    }

    private val heightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setHeightCm(value?.toIntOrNull() ?: 0)
        }
    }

    /**
     * Weight accepts decimals, so "72.5" gives 72.5; the other fields parse whole numbers only, so
     * "170.5" becomes 0.
     */
    private val weightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setWeightKg(value?.toDoubleOrNull() ?: 0.0)
        }
    }

    private var durationMinutes: Int = 0
    private var ageYears: Int = 0
    private var heightCm: Int = 0
    private var weightKg: Double = 0.0
    private var gender: Gender? = null

    fun getTitleField() = titleField
    fun getDurationField() = durationField
    fun getHeightField() = heightField
    fun getAgeField() = ageField
    fun getWeightField() = weightField

    fun calculate() {
        // Copied to a local so the null check smart-casts for computeCalories.
        val gender = this.gender
        // A zero in any field, including a typed "0", counts as empty and shows emptyFieldsMessage
        // instead of a result.
        if (durationMinutes != 0 && ageYears != 0 && heightCm != 0 && weightKg != 0.0 && gender != null) {
            interaction.showResult(computeCalories(gender))
        } else {
            snackbar.o(
                interaction.emptyFieldsMessage
            )
        }
    }

    fun onGenderClick() {
        interaction.showGenderPicker()
    }

    /**
     * The title shows the label of the chosen gender.
     */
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

    fun setHeightCm(value: Int) {
        this.heightCm = value
    }

    fun setWeightKg(value: Double) {
        this.weightKg = value
    }

    private fun computeCalories(gender: Gender): CalorieBurningResultModel {
        val result = CalorieBurningCalculator(
            weightKg,
            gender,
            heightCm,
            ageYears,
            durationMinutes,
        )
        return CalorieBurningResultModel(result.caloriesBurned)
    }
}
