package com.app.tlbx.mvvm.fragmentbloodvolume

import androidx.databinding.ObservableField
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.util.gender.Gender
import fa.BloodVolumeCalculator

/**
 * Collects height, weight and gender from two-way bound fields and checks them before calculating.
 */
class BloodVolumeViewModel : BaseViewModel<BroadcastRegistrar>() {

    val titleField = ObservableField<String>("")

    private var height = 0.0
    val heightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            // Text that is empty or cannot be parsed becomes 0.0, which onCalculateClick treats as
            // not filled in.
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
        // Copied to a local so the null check smart-casts gender to non-null.
        val gender = this.gender
        val bloodVolumeResultModel: BarcodeScannerBillResultArgs
        // A zero is rejected like an empty field, so a real 0 entered for height or weight shows
        // the same error.
        if (height == 0.0 || weight == 0.0 || gender == null) {
            errorMessage.value = listener.getEmptyFieldsMessage()
            return
        }
        bloodVolumeResultModel = calculateBloodVolume(gender)
        listener.showResult(bloodVolumeResultModel)
    }

    private fun calculateBloodVolume(gender: Gender): BarcodeScannerBillResultArgs {
        val calculator =
            BloodVolumeCalculator(height, weight, gender)
        val bloodVolumeResult = calculator.calculate()
        return BarcodeScannerBillResultArgs(bloodVolumeResult)
    }

    fun onGenderClick() {
        listener.showGenderPicker()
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
