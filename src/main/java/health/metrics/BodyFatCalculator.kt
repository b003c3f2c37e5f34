/*
 * Estimates a body fat percentage from a gender-specific polynomial in age and BMI, then gets fat
 * mass by applying that percentage to the weight. Both outputs are rounded up before they become
 * text.
 */
package health.metrics

import com.app.tlbx.core.util.gender.Gender
import kotlin.math.ceil
import kotlin.math.pow

/**
 * Estimates the body fat percentage and the fat mass from age, weight, gender and BMI.
 */
data class BodyFatCalculator(
    private val age: Int,
    private val weight: Double,
    private val gender: Gender,
    private val bmi: Double,
) {
    private fun computeBodyFatPercent(): Double {
        return when (gender) {
            Gender.MALE -> {
                0.503 * age - 44.988 + 3.172 * bmi - 0.026 * bmi.pow(2) - 0.02 * bmi * age + 0.00021 * bmi.pow(2) * age
            }

            Gender.FEMALE -> {
                0.503 * age - 44.988 + 10.689 +
                    3.172 * bmi - 0.026 * bmi.pow(2) + 0.181 * bmi * 1 - 0.02 * bmi * age - 0.005 * bmi.pow(2) * 1 +
                    0.00021 * bmi.pow(2) * age
            }
        }
    }

    private fun computeFatMass(): Double {
        return computeBodyFatPercent() * weight / 100
    }

    fun formatBodyFatPercent(): String {
        // Using ceil before toInt rounds up, so 23.2 prints as 24.
        return ceil(computeBodyFatPercent()).toInt().toString()
    }

    fun formatFatMass(): String {
        // Fat mass stays a Double after ceil, so 15.1 prints as 16.0.
        return ceil(computeFatMass()).toString()
    }
}
