/*
 * Estimates hourly water as the weight spread over 24 hours. Total body water comes from a
 * gender-specific linear formula in height and weight, and both values are returned as formatted
 * text.
 */
package health.metrics

import calculator.format
import com.app.tlbx.core.util.gender.Gender

/**
 * Estimates the hourly water amount and the total body water.
 */
data class BodyWaterCalculator(
    private val age: Int,
    private val height: Double,
    private val weight: Double,
    private val gender: Gender
) {
    private fun computeHourlyWater(): Double {
        return weight / 24
    }

    private fun computeTotalBodyWater(): Double {
        return when (gender) {
            // The maxOf call clamps negative results to zero: a male with height 50 and weight 10
            // gives about -1.3, which reports 0.
            Gender.MALE -> maxOf(
                0.194786 * height + 0.296785 * weight - 14.012934,
                0.0,
            )

            Gender.FEMALE -> maxOf(
                0.34454 * height + 0.183809 * weight - 35.270121,
                0.0,
            )
        }
    }

    fun formatHourlyWater(): String {
        return computeHourlyWater().format()
    }

    fun formatTotalBodyWater(): String {
        return computeTotalBodyWater().format()
    }
}
