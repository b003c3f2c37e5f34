/*
 * Keeps the energy-consumption form's state and decides whether to report an error or compute a
 * result. The age, height and weight text fields are ObservableField subclasses: every write from
 * the layout also parses the text into a numeric backing field. The gender is set separately by
 * the screen. On the calculate click, any zero number or a missing gender sends the screen's
 * message into errorMessage. Otherwise it builds a BasalMetabolicRateCalculator and passes five
 * formatted values to view.showResult.
 */
package com.app.tlbx.ui.tools.health.energyconsumption

import androidx.databinding.ObservableField
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.core.util.gender.Gender
import health.metrics.BasalMetabolicRateCalculator

class EnergyConsumptionViewModel : BaseViewModel<EnergyConsumptionView>() {

    private val titleField = ObservableField("")

    private var gender: Gender? = null
    private var age = 0
    private var height = 0.0
    private var weight = 0.0

    private val ageField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            // Text that isn't a whole number becomes 0, which the calculate check treats as
            // missing. For example, "" gives 0 and "25.5" gives 0, while "25" gives 25.
            val newValue = value?.toIntOrNull() ?: 0
            setAge(newValue)
        }
    }

    private val heightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            // Parsing is strict decimal, so "170" gives 170.0 while "1,70" or blank gives 0.0.
            val newValue = value?.toDoubleOrNull() ?: 0.0
            setHeight(newValue)
        }
    }

    private val weightField = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            val newValue = value?.toDoubleOrNull() ?: 0.0
            setWeight(newValue)
        }
    }

    // the names FragmentEnergyConsumptionBindingImpl reads
    fun getGender() = titleField

    /**
     * The field itself is returned, so the layout's writes go through the overridden set and keep
     * age in sync.
     */
    fun getStringAge() = ageField

    fun getStringHeight() = heightField

    fun getStringWeight() = weightField

    fun setTitle(title: String) = titleField.set(title)

    fun setAge(age: Int) {
        this.age = age
    }

    fun setHeight(height: Double) {
        this.height = height
    }

    fun setWeight(weight: Double) {
        this.weight = weight
    }

    fun setGender(gender: Gender) {
        this.gender = gender
    }

    fun onCalculateEnergyConsumptionClick() {
        // Only an exact zero counts as empty, and it is also what unparseable text turns into.
        if (age == 0 || height == 0.0 || weight == 0.0 || gender == null)
            errorMessage.value = view.getEmptyFieldsMessage()
        else
            calculateResult(gender!!).also {
                view.showResult(it)
            }
    }

    fun onGenderClicked() {
        view.navigateToGenderBottomSheet()
    }

    private fun calculateResult(gender: Gender): EnergyConsumptionResultModel {
        // Each format call fills one result slot, in the same order as the
        // EnergyConsumptionResultModel constructor: sedentary, lightly, moderately, very and extra
        // active.
        val calculator = BasalMetabolicRateCalculator(age, height, weight, gender)
        return EnergyConsumptionResultModel(
            calculator.formatSedentary(),
            calculator.formatLightlyActive(),
            calculator.formatModeratelyActive(),
            calculator.formatVeryActive(),
            calculator.formatExtraActive()
        )
    }

}

/** What EnergyConsumptionViewModel asks of its screen. */
interface EnergyConsumptionView {
    /**
     * Called only when the calculate check fails; the returned text is posted to errorMessage.
     */
    fun getEmptyFieldsMessage(): String
    fun showResult(energyConsumptionResultModel: EnergyConsumptionResultModel)
    fun navigateToGenderBottomSheet()
}

/** The daily calories at each activity level, formatted. */
data class EnergyConsumptionResultModel(
    val sitting: String,
    val lowExercise: String,
    val moderateExercise: String,
    val intenseExercise: String,
    val veryIntenseExercise: String,
)
