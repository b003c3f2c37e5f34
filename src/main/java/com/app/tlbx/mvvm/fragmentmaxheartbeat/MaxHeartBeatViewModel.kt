package com.app.tlbx.mvvm.fragmentmaxheartbeat

import androidx.databinding.ObservableField
import calculators.MaxHeartRateCalculator
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.util.gender.Gender

class MaxHeartBeatViewModel : BaseViewModel<MaxHeartBeatView>() {
    private var selectedGender: Gender? = null
    private var age: Int = 0

    val titleField = ObservableField<String>("")
    val ageField = object : ObservableField<String>() {
        // Every text change, including from two-way binding, updates the age used by calculate.
        override fun set(value: String?) {
            super.set(value)
            // Non-numeric or empty input becomes 0, which calculate treats as missing.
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
        val maxHeartRate = MaxHeartRateCalculator(age, gender).compute()
        return MaxHeartRateResultModel(maxHeartRate)
    }

    fun calculate(){
        // Age 0 doubles as "not entered", so an age of zero is rejected along with a missing
        // gender.
        if (age==0 || selectedGender == null){
            messageManager.showMessage(view.getFillAllFieldsMessage())
            return
        }
        val result = calculateResult(selectedGender!!)
        view.showResult(result)
    }

}
