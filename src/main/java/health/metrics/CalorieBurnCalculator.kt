package health.metrics

import calculator.format
import com.app.tlbx.core.util.gender.Gender

/**
 * Estimates the calories burned during an activity from heart rate, weight, age and the
 * activity duration.
 */
class CalorieBurnCalculator(
    private val weight: Double,
    private val gender: Gender,
    private val age: Int,
    private val heartRate: Int,
    private val activityDuration: Int,
) {
    /**
     * The bracket is a per-minute value, and dividing by 4.184 converts kilojoules to
     * kilocalories. The duration is therefore in minutes, and zero minutes gives zero.
     */
    private fun computeCalories(): Double {
        return when (gender) {
            // Low heart rates make the bracket negative, and the result is not clamped.
            Gender.MALE -> ((0.6309 * heartRate - 55.0969) + (0.1988 * weight) + (0.2017 * age)) / 4.184
            Gender.FEMALE -> ((0.4472 * heartRate - 37.57900277777778) + (0.1263 * weight) + (0.074 * age)) / 4.184
        } * activityDuration
    }

    fun formatCalories(): String {
        return computeCalories().format()
    }
}
