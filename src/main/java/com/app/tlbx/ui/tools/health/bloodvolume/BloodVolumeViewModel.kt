/*
 * Holds the blood volume form state and runs the calculation when asked. Height and weight arrive
 * as text through the bound fields and are parsed into doubles on every set, while gender comes
 * from the fragment's picker. onCalculateClick either reports missing input through errorMessage
 * or passes the computed result to the attached view.
 */
package com.app.tlbx.ui.tools.health.bloodvolume

import androidx.databinding.ObservableField
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.core.util.gender.Gender
import health.metrics.LeanMassCalculator

class BloodVolumeViewModel : BaseViewModel<BloodVolumeView>() {

    val titleField = ObservableField<String>("")

    private var height = 0.0
    /**
     * Each set, including one from two-way binding, reparses the text: "175" gives 175.0, while
     * "1,75", blank or null give 0.0, which counts as missing.
     */
    val heightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setHeight(value?.toDoubleOrNull() ?: 0.0)
        }
    }

    private var weight = 0.0
    val weightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setWeight(value?.toDoubleOrNull() ?: 0.0)
        }
    }

    private var gender: Gender? = null


    fun onCalculateClick() {
        // Copied to a local so the null check below smart-casts it for calculateBloodVolume.
        val gender = this.gender
        val bloodVolumeResultModel: BloodVolumeResultModel
        // Only an exact 0.0 counts as missing, so any other parsed number passes this check.
        if (height == 0.0 || weight == 0.0 || gender == null) {
            errorMessage.value = view.getEmptyFieldsMessage()
            return
        }
        bloodVolumeResultModel = calculateBloodVolume(gender)
        view.showResult(bloodVolumeResultModel)
    }

    private fun calculateBloodVolume(gender: Gender): BloodVolumeResultModel {
        // Nadler's blood volume formula stands in health.metrics under the name LeanMassCalculator.
        val calculator =
            LeanMassCalculator(weight, height, gender)
        val bloodVolumeResult = calculator.formatLeanMass()
        return BloodVolumeResultModel(bloodVolumeResult)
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

    fun setWeight(weight: Double) {
        this.weight = weight
    }

    fun setHeight(height: Double) {
        this.height = height
    }

}
