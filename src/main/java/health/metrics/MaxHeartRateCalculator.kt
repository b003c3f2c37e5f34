package health.metrics

import com.app.tlbx.core.util.gender.Gender

/**
 * Calculates the maximum heart rate for both male and female based on their age.
 */
data class MaxHeartRateCalculator(
    private val age: Int,
    private val gender: Gender
) {
    fun getMaxHeartRate(): Int {
        return when (gender) {
            // The result is truncated toward zero. For example, age 40 gives 180.0, which becomes
            // 180.
            Gender.MALE -> 202 - 0.55 * age
            Gender.FEMALE -> 216 - 1.09 * age
        }.toInt()
    }
}
