/*
 * Computes a basal metabolic rate from age, height, weight and gender, then scales it by a fixed
 * multiplier for each activity level. Every public format method recomputes the rate from the
 * constructor values and returns the result as formatted text.
 */
package health.metrics

import calculator.format
import com.app.tlbx.core.util.gender.Gender

/**
 * Computes the basal metabolic rate and the daily calories for several activity levels.
 */
class BasalMetabolicRateCalculator(
    private val age: Int,
    private val height: Double,
    private val weight: Double,
    private val gender: Gender,
) {
    private fun computeActivityCalories(activityRange: Double): Double {
        return computeBasalRate() * activityRange
    }

    private fun computeBasalRate(): Double {
        return when (gender) {
            // Male example: weight 70, height 175, age 30 gives 66 + 959 + 875 - 204 = 1696, and
            // formatSedentary then yields 1696 × 1.2 = 2035.2 before formatting.
            Gender.MALE -> 66 + weight * 13.7 + height * 5 - age * 6.8
            Gender.FEMALE -> 655 + weight * 9.6 + height * 1.8 - age * 4.7
        }
    }

    private fun formatActivityCalories(activityRange: Double): String {
        return computeActivityCalories(activityRange).format()
    }

    fun formatVeryActive(): String {
        return formatActivityCalories(1.725)
    }

    fun formatLightlyActive(): String {
        return formatActivityCalories(1.375)
    }

    fun formatModeratelyActive(): String {
        return formatActivityCalories(1.55)
    }

    fun formatSedentary(): String {
        return formatActivityCalories(1.2)
    }

    fun formatExtraActive(): String {
        return formatActivityCalories(1.9)
    }

    companion object {
    }
}
