package com.app.tlbx.mvvm.fragmentfatconsumption

import androidx.databinding.ObservableField
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.util.gender.Gender
import calculator.FatNeedCalculator

class FatConsumptionViewModel :

    BaseViewModel<FatConsumptionView>() {

    private var gender: Gender? = null

    private var weight: Double = 0.0

    private val titleField = ObservableField("")

    /**
     * Every text change from the bound input is parsed here; text that is empty or not a number
     * sets the weight to 0.0, which the calculate check treats as missing.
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

        // Copied into a local so the smart cast to non-null holds for the calculation below.
        val gender = gender

        // A weight of 0.0 covers both an empty field and unparsable text, so either blocks the
        // calculation just like an unset gender.
        if (weight == 0.0 || gender == null) {

            getErrorMessage().setValue(getNavigator().getFillAllFieldsMessage())

            return

        }

        getNavigator().showResult(calculateFatNeed(gender))

    }

    fun onGenderClicked() {

        getNavigator().showGenderPicker()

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

        val fatNeed = FatNeedCalculator(weight, gender).calculate()

        return FatConsumptionResultModel(fatNeed)

    }

}
