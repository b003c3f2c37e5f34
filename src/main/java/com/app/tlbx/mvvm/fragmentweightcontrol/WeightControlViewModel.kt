/*
 * Holds the weight-control form state. Edits to the age, height and weight fields are parsed on
 * each set into numeric backing values. The fragment's pickers set the gender and activity rate.
 * calculate checks that every input is present, then builds a WeightControlResultModel with
 * WeightCalculator and passes it to the view.
 */
package com.app.tlbx.mvvm.fragmentweightcontrol

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.util.activityrate.ActivityRate
import com.app.tlbx.mvvm.util.gender.Gender
import calculator.WeightCalculator

class WeightControlViewModel :
    BaseViewModel<WeightControlView>() {


    /**
     * A value of zero (or null below) means "not entered", and calculate rejects it.
     */
    private var age = 0
    private var height = 0.0
    private var weight = 0.0
    private var gender: Gender? = null
    private var activityRate: ActivityRate? = null
    /**
     * Two-way binding calls set, so every edit updates age as well. Blank or non-numeric text such
     * as "3a" resets age to 0.
     */
    val ageField: ObservableField<String> = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)

            setAge(value?.toIntOrNull() ?: 0)
        }
    }

    /**
     * For example, "172.5" sets height to 172.5, while "" or null sets it to 0.0.
     */
    val heightField: ObservableField<String> = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)

            setHeight(value?.toDoubleOrNull() ?: 0.0)
        }
    }

    val weightField: ObservableField<String> = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)

            setWeight(value?.toDoubleOrNull() ?: 0.0)
        }
    }

    val genderTitle = ObservableField("")
    val activityRateTitle = ObservableField("")
    /**
     * The fragment fills this only while it is empty, so a recreated view does not add the items
     * twice.
     */
    val guideItems: ObservableArrayList<Pair<String, String>> = ObservableArrayList()


    fun setAge(value: Int) {
        age = value
    }

    fun setHeight(value: Double) {
        height = value
    }

    fun setWeight(value: Double) {
        weight = value
    }

    fun setGenderTitle(value: String) {
        genderTitle.set(value)
    }

    fun setActivityRateTitle(value: String) {
        activityRateTitle.set(value)
    }

    fun setGender(value: Gender) {
        gender = value
    }

    fun setActivityRate(value: ActivityRate) {
        activityRate = value

    }

    fun addGuideItems(list: MutableList<Pair<String, String>>) {
        guideItems.addAll(list)
    }

    fun onGenderClick() {
        getView().showGenderPicker()
    }

    fun onActivityRateClick() {
        getView().showActivityRatePicker()
    }

    fun calculate() {

        // If any single input is missing, only the message is posted and no result is shown.
        if (age == 0 || height == 0.0 || weight == 0.0 || gender == null || activityRate == null) {
            getMessageEvent().setValue(getView().getFillAllFieldsMessage())
            return
        }
        // Both !! calls hold, because the check above returned early if either value was null.
        getView().showResult(calculateResult(gender!!, activityRate!!))

    }

    private fun calculateResult(gender: Gender, activityRate: ActivityRate) =
        WeightCalculator(weight, height, gender, age, activityRate).run {
            // The BMI value and the state resource go in as returned. Ideal weight and BMR are
            // converted to text with toString.
            WeightControlResultModel(
                calculateBmi(), bmiStateRes(), calculateIdealWeight().toString(), calculateBmr().toString()
            )
        }


}
