/*
 * Holds the age and gender entered for the maximum heart rate form and computes the result in
 * calculate. The age text field parses each value it is set to, and gender arrives from the
 * screen's picker. The screen is called back for the error message, the picker and the result.
 */
package com.app.tlbx.ui.tools.health.maxheartbeat

import androidx.databinding.ObservableField
import com.app.tlbx.core.util.gender.Gender
import com.app.tlbx.mvvm.base.BaseViewModel
import health.metrics.MaxHeartRateCalculator

class MaxHeartBeatViewModel : BaseViewModel<MaxHeartBeatView>() {
    private var selectedGender: Gender? = null
    private var age: Int = 0

    val titleField = ObservableField<String>("")
    /**
     * Each set also updates age: "35" gives 35, while empty or non-numeric text gives 0.
     */
    val ageField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            setAge((value?.toIntOrNull() ?: 0))
        }
    }

    fun setAge(age: Int) {
        this.age = age
    }

    fun onGenderClick() {
        view.showGenderPicker()
    }

    fun setTitle(title:String){
        titleField.set(title)
    }


    fun setGender(gender: Gender) {
        this.selectedGender = gender
    }


    private fun calculateResult(gender: Gender): MaxHeartRateResultModel {
        val maxHeartRate = MaxHeartRateCalculator(age, gender).getMaxHeartRate()
        return MaxHeartRateResultModel(maxHeartRate)
    }

    fun calculate(){
        // 0 doubles as the marker for a missing age, so an entered age of 0 is rejected the same
        // way as an empty field.
        if (age==0 || selectedGender == null){
            errorMessage.value = view.getFillAllFieldsMessage()
            return
        }
        val result = calculateResult(selectedGender!!)
        view.showResult(result)
    }

}

/** What MaxHeartBeatViewModel asks of its screen. */
interface MaxHeartBeatView {
    fun getFillAllFieldsMessage(): String
    fun showGenderPicker()
    fun showResult(maxHeartRateResultModel: MaxHeartRateResultModel)
}

/** The maximum heart rate, in beats a minute. */
data class MaxHeartRateResultModel(val value: Int)
